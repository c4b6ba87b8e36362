package com.prinovel.survey.multiple_screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.prinovel.R;
import com.prinovel.ShadowTextRecognizer;
import com.prinovel.TestSupport;
import com.prinovel.dashboard.HomeActivity;
import com.prinovel.general.BusinessCardDialog;
import com.prinovel.general.MyAdapter;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.BarCodeActivity;
import com.prinovel.survey.SingleImage;
import com.prinovel.survey.single_screen.RecyclerViewHolderAadhaarCard;
import com.prinovel.survey.single_screen.RecyclerViewHolderAudio;
import com.prinovel.survey.single_screen.RecyclerViewHolderBarCodeScanner;
import com.prinovel.survey.single_screen.RecyclerViewHolderBoolean;
import com.prinovel.survey.single_screen.RecyclerViewHolderBrochure;
import com.prinovel.survey.single_screen.RecyclerViewHolderImageSelect;
import com.prinovel.survey.single_screen.RecyclerViewHolderNext;
import com.prinovel.survey.single_screen.RecyclerViewHolderSelfie;
import com.prinovel.survey.single_screen.RecyclerViewHolderSignatureCapture;
import com.prinovel.survey.single_screen.RecyclerViewHolderTextArea;
import com.prinovel.survey.single_screen.SingnatureDialoge;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import backend.BackendServer;

/** The questions that use the device, on the seeded thirteen-page "Retail audit", each answered on its page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowTextRecognizer.class, ShadowTextRecognizer.ShadowTextBlock.class})
public class DeviceQuestionsTest {

	private BackendServer server;
	private StartSurveyAllScreen survey;

	@Before
	public void startTheBackend() {
		server = TestSupport.startBackend();
		TestSupport.oneExternalStorage();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION);
	}

	@After
	public void stopBackend() {
		server.stop();
	}

	/** Logs the agent in, waits for the sync and the download of the named pictures, and starts the survey of the given dashboard row (through its consent and welcome screens). */
	private void startSurvey(String email, String password, int group, String... pictures) throws Exception {
		HomeActivity home = TestSupport.logInSeededAgent(email, password);
		TestSupport.idleUntil("the sync to finish", () -> "Sync complete".equals(ShadowToast.getTextOfLatestToast()));
		for (String picture : pictures) {
			File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Prinovel/" + picture);
			TestSupport.idleUntil("the download of " + picture, () -> {
				shadowOf(home.getMainLooper()).idleFor(Duration.ofMillis(100)); // Picasso hands each picture over after a short delay
				return file.exists();
			});
		}
		ExpandableListView list = home.findViewById(R.id.expandableListView);
		list.getExpandableListAdapter().getGroupView(group, false, null, list).findViewById(R.id.start).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		while (!next.getComponent().getClassName().equals(StartSurveyAllScreen.class.getName())) { // the consent and welcome screens
			Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			View start = screen.findViewById(R.id.btn_start);
			(start != null ? start : screen.findViewById(R.id.btn_next)).performClick();
			next = shadowOf(screen).getNextStartedActivity();
		}
		survey = Robolectric.buildActivity(StartSurveyAllScreen.class, next).setup().get();
	}

	/** The holder of a row of the page the pager shows, laid out. */
	@SuppressWarnings("unchecked")
	private <T extends RecyclerView.ViewHolder> T row(int position) {
		RecyclerView page = survey.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + StartSurveyAllScreen.pager.getId() + ":" + StartSurveyAllScreen.pager.getCurrentItem())
				.getView().findViewById(R.id.recycler_view);
		page.scrollToPosition(position);
		page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		page.layout(0, 0, 1080, 1920);
		return (T) page.findViewHolderForAdapterPosition(position < 0 ? page.getAdapter().getItemCount() + position : position);
	}

	/** Taps Next (after the button's one-second guard) and returns the answers of the page left, as the response will carry them. */
	private JSONObject next() throws Exception {
		shadowOf(survey.getMainLooper()).idleFor(Duration.ofSeconds(2));
		((RecyclerViewHolderNext) row(-1)).nextButton.performClick();
		shadowOf(survey.getMainLooper()).idle();
		String[] pages = new UserSessionManager(survey).getQuestionList().split("\\^");
		return new JSONObject(pages[pages.length - 1]);
	}

	/** Starts "Retail audit" as jane, answers the required yes/no of page 1, then taps Next up to the given page (1-based). */
	private void goToPage(int page) throws Exception {
		startSurvey("jane@acme.test", "jane1234", 1);
		((RecyclerViewHolderBoolean) row(1)).yesView.performClick();
		while (StartSurveyAllScreen.pager.getCurrentItem() < page - 1) next();
	}

	/** The camera app's side: it writes its picture through the content URI the request names, as the grant lets it. */
	private static byte[] takePicture(Intent request) throws Exception {
		Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		assertEquals("content", output.getScheme()); // a file:// URI throws FileUriExposedException on Android 7 and later
		assertTrue((request.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
		ByteArrayOutputStream picture = new ByteArrayOutputStream();
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, picture);
		try (ParcelFileDescriptor file = RuntimeEnvironment.getApplication().getContentResolver().openFileDescriptor(output, "w");
				FileOutputStream out = new FileOutputStream(file.getFileDescriptor())) {
			out.write(picture.toByteArray());
		}
		return picture.toByteArray();
	}

	/** The scanner screen the row opens: Retry starts the camera afresh; then it reads the given text and hands it back. */
	private void scan(IntentForResult request, String text) {
		assertEquals(BarCodeActivity.class.getName(), request.intent.getComponent().getClassName());
		BarCodeActivity scanner = Robolectric.buildActivity(BarCodeActivity.class, request.intent).setup().get();
		ViewGroup camera = scanner.findViewById(R.id.mScannerView);
		TestSupport.idleUntil("the camera's preview", () -> camera.getChildCount() > 0);
		View preview = camera.getChildAt(0);
		scanner.findViewById(R.id.tv_retry).performClick();
		TestSupport.idleUntil("a new camera preview after Retry", () -> camera.getChildCount() > 0 && camera.getChildAt(0) != preview);
		scanner.handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
		assertTrue(scanner.isFinishing());
		shadowOf(survey).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
	}

	@Test
	public void aChosenImageAndACapturedPictureAreAnswered() throws Exception {
		goToPage(5);
		((RecyclerViewHolderImageSelect) row(0)).selfieTwo.performClick();
		assertEquals("img_green.png", next().getJSONArray("answer").getString(0));
		RecyclerViewHolderSelfie selfie = row(0);
		selfie.takeSelfieButton.performClick();
		IntentForResult camera = shadowOf(survey).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		assertEquals(100, camera.requestCode);
		takePicture(camera.intent);
		shadowOf(survey).receiveResult(camera.intent, Activity.RESULT_OK, null);
		assertEquals(View.VISIBLE, selfie.selfiePreview.getVisibility());
		JSONObject answers = next();
		assertEquals("2007", answers.getJSONArray("image_Qid").getString(0));
		assertTrue(answers.getJSONArray("imagearray").getString(0).startsWith("data:image\\/jpeg;base64,/9j/"));
	}

	@Test
	public void aPictureFolderThatCannotBeMadeOpensNoCameraAndDoesNotCrash() throws Exception {
		goToPage(6);
		RecyclerViewHolderSelfie selfie = row(0);
		File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), survey.getString(R.string.folder_name));
		try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(folder.toPath())) {
			files.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
		}
		File plain = new File(folder.getParentFile(), "plain");
		Files.write(plain.toPath(), new byte[0]);
		Files.createSymbolicLink(folder.toPath(), new File(plain, folder.getName()).toPath()); // the folder's name leads under a plain file: it cannot be made (the host runs as root, so no permission stops mkdirs)
		selfie.takeSelfieButton.performClick();
		for (Intent started; (started = shadowOf(survey).getNextStartedActivity()) != null; ) {
			assertFalse(MediaStore.ACTION_IMAGE_CAPTURE.equals(started.getAction())); // no camera
		}
		assertEquals(null, selfie.imageUri);
		assertFalse(com.prinovel.survey.single_screen.MySingletone.getInstance().selfieHolder == selfie);
	}

	@Test
	public void aLoadedOptionPictureOpensNoReloadDialog() throws Exception {
		startSurvey("jane@acme.test", "jane1234", 1, "img_red.png", "img_green.png", "img_blue.png");
		((RecyclerViewHolderBoolean) row(1)).yesView.performClick();
		while (StartSurveyAllScreen.pager.getCurrentItem() < 4) next();
		RecyclerViewHolderImageSelect pictures = row(0);
		TestSupport.idleUntil("the option pictures", () -> {
			shadowOf(survey.getMainLooper()).idleFor(Duration.ofMillis(100));
			return pictures.selfieOne.getDrawable() != null && pictures.selfieThree.getDrawable() != null;
		});
		assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)); // no reload dialog
	}

	/** Opens the row's signature pad and draws a stroke on it; returns the pad. */
	private SingnatureDialoge drawOnThePad(RecyclerViewHolderSignatureCapture signature) {
		signature.eraseButton.performClick();
		shadowOf(survey.getMainLooper()).idle(); // the pad is laid out
		SingnatureDialoge pad = (SingnatureDialoge) ShadowDialog.getLatestDialog();
		long t = SystemClock.uptimeMillis();
		pad.inkView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		pad.inkView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 90, 40, 0));
		pad.inkView.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, 120, 60, 0));
		return pad;
	}

	@Test
	public void aDrawnSignatureIsAnswered() throws Exception {
		goToPage(7);
		RecyclerViewHolderSignatureCapture signature = row(0);
		SingnatureDialoge pad = drawOnThePad(signature);
		pad.submitButton.performClick();
		assertTrue(signature.signed && signature.signatureFile.exists());
		JSONObject answers = next();
		assertEquals("2008", answers.getJSONArray("image_Qid").getString(0));
		assertEquals(signature.signatureFile.getPath(), answers.getJSONArray("file_path_array").getString(0));
		assertTrue(answers.getJSONArray("imagearray").getString(0).contains(";base64,iVBORw0KGgo")); // a PNG
	}

	@Test
	public void aSignatureThatCannotBeSavedLeavesTheRowUnsigned() throws Exception {
		goToPage(7);
		RecyclerViewHolderSignatureCapture signature = row(0);
		SingnatureDialoge pad = drawOnThePad(signature);
		File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), survey.getString(R.string.folder_name));
		try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(folder.toPath())) {
			files.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
		}
		Files.write(folder.toPath(), new byte[0]); // a file where the pictures' folder should be: no picture can be written
		pad.submitButton.performClick();
		assertFalse(signature.signed);
		assertTrue(pad.isShowing()); // the drawing stays for another Submit
		assertEquals(survey.getString(R.string.signature_not_saved), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aRecordedNoteIsAnswered() throws Exception {
		goToPage(8);
		RecyclerViewHolderAudio audio = row(1);
		audio.micImage.performClick();
		ShadowMediaRecorder recorder = shadowOf(audio.recorder);
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
		byte[] sound = {0, 0, 0, 24, 'f', 't', 'y', 'p', '3', 'g', 'p', '4'};
		Files.write(new File(recorder.getOutputPath()).toPath(), sound); // what the microphone recorded
		audio.pauseImage.performClick();
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
		JSONObject answers = next();
		assertEquals("2009", answers.getJSONArray("audio_Qid").getString(0));
		assertEquals("data:audio/3gpp;base64," + Base64.encodeToString(sound, Base64.NO_WRAP), answers.getJSONArray("audioarray").getString(0));
	}

	@Test
	public void theMicWithoutAudioPermissionAsksAndDoesNotRecord() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
		goToPage(8);
		RecyclerViewHolderAudio audio = row(1);
		audio.micImage.performClick();
		assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(survey).getLastRequestedPermission().requestedPermissions[0]);
		assertEquals(null, audio.recorder);
		assertEquals(View.VISIBLE, audio.micImage.getVisibility()); // no recording shown: a tap once allowed records
		assertEquals(View.GONE, audio.pauseImage.getVisibility());
		assertEquals("00:00:000", audio.timerText.getText().toString());
	}

	@Test
	public void aScannedCodeIsAnswered() throws Exception {
		goToPage(9);
		RecyclerViewHolderBarCodeScanner code = row(0);
		code.barcodeImage.performClick();
		IntentForResult request = shadowOf(survey).getNextStartedActivityForResult();
		assertEquals(200, request.requestCode);
		scan(request, "FN:Ann Lee\nORG:Acme Stores\nTEL:+4477009001\nEMAIL:ann@acme.test");
		assertEquals("FN:Ann Lee\nORG:Acme Stores\nTEL:+4477009001\nEMAIL:ann@acme.test", code.scanResultView.getText().toString());
		JSONObject card = new JSONArray(next().getJSONArray("answer").getString(0)).getJSONObject(0);
		assertEquals("Ann Lee", card.getString("name"));
		assertEquals("Acme Stores", card.getString("company_name"));
		assertEquals("+4477009001", card.getString("mobile"));
		assertEquals("ann@acme.test", card.getString("email"));
	}

	@Test
	public void anAadhaarQrIsParsedIntoTheAnswer() throws Exception {
		goToPage(10);
		RecyclerViewHolderAadhaarCard id = row(0);
		id.barcodeImage.performClick();
		IntentForResult request = shadowOf(survey).getNextStartedActivityForResult();
		assertEquals(205, request.requestCode);
		scan(request, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PrintLetterBarcodeData uid=\"123456789012\" name=\"Asha Rao\" gender=\"F\""
				+ " yob=\"1990\" co=\"D/O Ravi Rao\" house=\"12\" loc=\"MG Road\" vtc=\"Pune\" po=\"Shivajinagar\" dist=\"Pune\""
				+ " subdist=\"Haveli\" state=\"Maharashtra\" pc=\"411005\" dob=\"01/02/1990\"/>");
		assertTrue(id.scannerResultView.getText().toString().startsWith("Unique Id: 1234 5678 9012\nName: Asha Rao\nGender: Female\n"));
		JSONObject card = new JSONArray(next().getJSONArray("answer").getString(0)).getJSONObject(0);
		assertEquals("1234 5678 9012", card.getString("unique_id"));
		assertEquals("Asha Rao", card.getString("name"));
		assertEquals("1990", card.getString("yob"));
		assertEquals("MG Road", card.getString("loc"));
		assertEquals("411005", card.getString("zipcode"));
	}

	@Test
	public void anAadhaarQrWithoutBirthDateShowsNoNull() throws Exception {
		goToPage(10);
		RecyclerViewHolderAadhaarCard id = row(0);
		id.barcodeImage.performClick();
		scan(shadowOf(survey).getNextStartedActivityForResult(), "<?xml version=\"1.0\"?><PrintLetterBarcodeData uid=\"123456789012\" name=\"Asha Rao\" gender=\"F\" yob=\"1990\" pc=\"411005\"/>");
		assertTrue(id.scannerResultView.getText().toString().endsWith("\nCo: \nHouse: \nLocation: \nVTC: \nPO: \nDistrict: \nSub District: \nState: \nPin Code: 411005\nDate of Birth: "));
		assertEquals("", new JSONArray(next().getJSONArray("answer").getString(0)).getJSONObject(0).getString("dob"));
	}

	@Test
	public void aScannerClosedWithBackAnswersNoText() throws Exception {
		goToPage(10);
		((RecyclerViewHolderAadhaarCard) row(0)).barcodeImage.performClick();
		scan(shadowOf(survey).getNextStartedActivityForResult(), "<?xml version=\"1.0\"?><PrintLetterBarcodeData uid=\"123456789012\" name=\"Asha Rao\"/>");
		((RecyclerViewHolderNext) row(-1)).previousButton.performClick(); // back to page 9's QR code
		RecyclerViewHolderBarCodeScanner code = row(0);
		code.barcodeImage.performClick();
		IntentForResult request = shadowOf(survey).getNextStartedActivityForResult();
		BarCodeActivity scanner = Robolectric.buildActivity(BarCodeActivity.class, request.intent).setup().get();
		scanner.onBackPressed();
		shadowOf(survey).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
		assertEquals("", code.scanResultView.getText().toString());
	}

	@Test
	public void aBusinessCardPictureIsReadIntoTheAnswer() throws Exception {
		goToPage(11);
		row(0).itemView.findViewById(R.id.img_take_selfi).performClick();
		IntentForResult camera = shadowOf(survey).getNextStartedActivityForResult();
		assertEquals(9004, camera.requestCode);
		byte[] picture = takePicture(camera.intent);
		ShadowTextRecognizer.nextCard = "Ann Lee\nAcme Stores\n+44 7700 9001\nann@acme.test\n5, High Street, Leeds"; // what the card reads
		shadowOf(survey).receiveResult(camera.intent, Activity.RESULT_OK, null);
		BusinessCardDialog dialog = (BusinessCardDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.img_preview).performClick();
		Intent preview = shadowOf(survey).getNextStartedActivity();
		assertArrayEquals(picture, Files.readAllBytes(new File(preview.getStringExtra("url")).toPath())); // the camera's picture
		shadowOf(survey.getMainLooper()).idleFor(Duration.ofMillis(100)); // the card's lines are laid out in the dialog
		dialog.closeButton.performClick();
		JSONObject card = new JSONArray(next().getJSONArray("answer").getString(0)).getJSONObject(0);
		assertEquals("Ann Lee", card.getString("name"));
		assertEquals("Acme Stores", card.getString("company_name"));
		assertEquals("+44 7700 9001", card.getString("mobile"));
		assertEquals("ann@acme.test", card.getString("email"));
		assertEquals("5, High Street, Leeds", card.getString("address"));
	}

	@Test
	public void aLabelAddedToOrTakenFromTheBusinessCardsDropDownsKeepsTheRowsAndReachesEveryDropDown() throws Exception {
		goToPage(11);
		row(0).itemView.findViewById(R.id.img_take_selfi).performClick();
		IntentForResult camera = shadowOf(survey).getNextStartedActivityForResult();
		takePicture(camera.intent);
		ShadowTextRecognizer.nextCard = "Ann Lee\nAcme Stores\n+44 7700 9001\nann@acme.test\n5, High Street, Leeds"; // what the card reads
		shadowOf(survey).receiveResult(camera.intent, Activity.RESULT_OK, null);
		BusinessCardDialog dialog = (BusinessCardDialog) ShadowDialog.getLatestDialog();
		shadowOf(survey.getMainLooper()).idleFor(Duration.ofMillis(100)); // the card's lines are laid out in the dialog
		RecyclerView lines = dialog.findViewById(R.id.recycler_view);
		AutoCompleteTextView first = ((MyAdapter.ViewHolder) lines.findViewHolderForAdapterPosition(0)).dropDown;
		first.performClick(); // the first line's choices, opened once and closed
		TestSupport.idleUntil("the first line's choices", () -> first.isPopupShowing() && first.getAdapter().getCount() == 18);
		first.performClick();

		((MyAdapter) lines.getAdapter()).insertLabel(2, "Department");
		((MyAdapter) lines.getAdapter()).removeLabel("Fax");
		shadowOf(survey.getMainLooper()).idleFor(Duration.ofMillis(100));
		String[] read = {"Ann Lee", "Acme Stores", "+44 7700 9001", "ann@acme.test"}; // the lines still shown, each in its row
		for (int i = 0; i < read.length; i++) {
			assertEquals(read[i], ((MyAdapter.ViewHolder) lines.findViewHolderForAdapterPosition(i)).label.getText().toString());
		}
		first.performClick();
		TestSupport.idleUntil("the first line's choices", () -> first.isPopupShowing() && first.getAdapter().getCount() > 0);
		assertEquals("Department", first.getAdapter().getItem(2));
		for (int i = 0; i < first.getAdapter().getCount(); i++) {
			assertTrue(!"Fax".equals(first.getAdapter().getItem(i)));
		}
		assertEquals(18, first.getAdapter().getCount());
		first.performClick();
		dialog.closeButton.performClick();
		JSONObject card = new JSONArray(next().getJSONArray("answer").getString(0)).getJSONObject(0);
		assertEquals("Ann Lee", card.getString("name"));
		assertEquals("ann@acme.test", card.getString("email"));
		assertEquals("5, High Street, Leeds", card.getString("address"));
	}

	@Test
	public void theBrochureOpensAndIsAnsweredAsRead() throws Exception {
		goToPage(12);
		File brochure = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Prinovel/brochure_store.png");
		TestSupport.idleUntil("the brochure's download", brochure::exists);
		((RecyclerViewHolderBrochure) row(0)).pdfImage.performClick();
		SingleImage viewer = Robolectric.buildActivity(SingleImage.class, shadowOf(survey).getNextStartedActivity()).setup().get();
		assertNotNull(viewer.imageView.getDrawable());
		((RecyclerViewHolderTextArea) row(1)).answerEditText.setText("Milk");
		assertEquals("Brochure Read", next().getJSONArray("answer").getString(0));
	}

	@Test
	public void theDeviceLocationGoesWithTheAnswers() throws Exception {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(18.5204);
		fix.setLongitude(73.8567);
		goToPage(1);
		shadowOf((LocationManager) survey.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		JSONObject answers = next();
		assertEquals("18.5204", answers.getString("lat"));
		assertEquals("73.8567", answers.getString("lon"));
	}

	@Test
	public void aPdfBrochureOpensInAViewerFromWhereItWasDownloaded() throws Exception {
		startSurvey("lena@nordlicht.test", "lena1234", 0);
		File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Prinovel/programme.pdf");
		TestSupport.idleUntil("the brochure's download", () -> pdf.length() == new File("stubs/backend/media/programme.pdf").length());
		((RecyclerViewHolderBrochure) row(1)).pdfImage.performClick();
		Intent viewer = shadowOf(survey).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, viewer.getAction());
		assertEquals("application/pdf", viewer.getType());
		assertEquals("content", viewer.getData().getScheme()); // a file:// URI throws FileUriExposedException on Android 7 and later
		assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		try (ParcelFileDescriptor file = RuntimeEnvironment.getApplication().getContentResolver().openFileDescriptor(viewer.getData(), "r")) {
			assertEquals(pdf.length(), file.getStatSize()); // the viewer reads the downloaded brochure
		}
	}
}
