package com.prinovel.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.JsonArray;
import com.prinovel.R;
import com.prinovel.ShadowPlaceGeocoder;
import com.prinovel.TestSupport;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.CustomDialogExit;
import com.prinovel.general.ThankYouFragment;
import com.prinovel.general.UserSessionManager;
import com.prinovel.login.MainActivity;
import com.prinovel.login.WelcomeMessage;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import backend.BackendServer;

/** The dashboard from the start: the seeded agent logs in, the first sync runs, then each job. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlaceGeocoder.class)
public class HomeActivityTest {

	private static final String ALL_SENT = "Customer feedback (Unsent responses 0)\nRetail audit (Unsent responses 0)\nQuick poll (Unsent responses 0)\n";

	private BackendServer server;
	private HomeActivity home;
	private UserSessionManager session;
	private DatabaseOperations db;

	@Before
	public void logInAndSync() {
		server = TestSupport.startBackend();
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(12.97);
		here.setLongitude(77.59);
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
		home = TestSupport.logInSeededAgent();
		session = new UserSessionManager(home);
		awaitSync();
		db = new DatabaseOperations(home);
	}

	@After
	public void stopBackend() {
		server.stop();
	}

	private static void awaitSync() {
		TestSupport.idleUntil("the sync to finish", () -> "Sync complete".equals(ShadowToast.getTextOfLatestToast()));
		ShadowToast.reset();
	}

	private void syncNow() {
		assertTrue(shadowOf(home).clickMenuItem(R.id.action_check_updates));
	}

	/** The dialog buttons hand their listener to the main looper. */
	private static void answerYes() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private ExpandableListAdapter surveyList() {
		return ((ExpandableListView) home.findViewById(R.id.expandableListView)).getExpandableListAdapter();
	}

	private String shownSurveys() {
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < surveyList().getGroupCount(); i++) {
			TextView title = surveyList().getGroupView(i, false, null, null).findViewById(R.id.textViewSurveyTitle);
			TextView unsent = surveyList().getChildView(i, 0, true, null, null).findViewById(R.id.textViewUnsent);
			rows.append(title.getText()).append(" (").append(unsent.getText()).append(")\n");
		}
		return rows.toString();
	}

	private static int count(Cursor cursor) {
		int n = cursor.getCount();
		cursor.close();
		return n;
	}

	/** A response with the keys the survey screens store until it is sent. */
	private void saveResponse(String uniqueUserId, String questionnaireId) throws JSONException {
		JSONObject answer = new JSONObject();
		for (String key : new String[]{"questionID", "question_type", "answer_time", "answer", "required", "image_time",
				"image_Qid", "image_question_type", "imagearray", "audio_Qid", "audio_time", "audio_question_required",
				"audioarray", "audio_question_type", "field_required", "field_type", "field_value", "field_name"}) {
			answer.put(key, new JSONArray());
		}
		answer.put("lat", "12.97").put("lon", "77.59").put("image_question_required", "").put("questionnaireID", questionnaireId)
				.put("start_time", "2026-01-05 10:00:00").put("end_time", "2026-01-05 10:04:00")
				.put("time_stamp", "2026-01-05 10:04:00").put("uniqueUserId", uniqueUserId);
		db.insertSurveyAnswer(db, uniqueUserId, questionnaireId, answer.toString(), "0");
	}

	@Test
	public void dashboardListsTheCompanysSurveys() {
		assertEquals(ALL_SENT, shownSurveys());
		assertEquals(View.GONE, surveyList().getChildView(0, 0, true, null, null).findViewById(R.id.ll_update).getVisibility());
	}

	@Test
	public void theDevicePositionIsKeptAtStart() {
		assertEquals(12.97, session.getLatitude(), 1e-9);
		assertEquals(77.59, session.getLongitude(), 1e-9);
	}

	@Test
	public void startingASurveyOpensItsWelcomeMessage() {
		surveyList().getGroupView(0, false, null, null).findViewById(R.id.start).performClick();
		Intent start = shadowOf(home).getNextStartedActivity();
		assertEquals(WelcomeMessage.class.getName(), start.getComponent().getClassName());
		assertEquals("482913", start.getStringExtra("questionnaireID"));
		assertEquals("3", start.getStringExtra("message_type"));
		assertEquals("<h3>Welcome</h3><p>Tell us about your visit.</p>", start.getStringExtra("message"));
		assertEquals("NotOpen", start.getStringExtra("mode"));
	}

	@Test
	public void theFreePlanStartsNoSurveyOnceSixtyResponsesAreKept() throws JSONException {
		session.setPackageName("Free");
		for (int i = 0; i < 59; i++) {
			saveResponse("u" + i, "482913");
		}
		surveyList().getGroupView(1, false, null, null).findViewById(R.id.start).performClick();
		assertEquals("517204", shadowOf(home).getNextStartedActivity().getStringExtra("questionnaireID"));
		saveResponse("u59", "482913");
		surveyList().getGroupView(1, false, null, null).findViewById(R.id.start).performClick();
		assertNull(shadowOf(home).getNextStartedActivity());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Oops! Maximum response limit reached."));
	}

	@Test
	public void aSurveyChangedOnTheServerIsDownloadedAgainOnSyncAnUnchangedOneIsNot() {
		server.survey("517204").questions.get(1).getAsJsonObject().addProperty("question", "Is the store open today?");
		server.touchSurvey("517204");
		server.survey("482913").questions.get(1).getAsJsonObject().addProperty("question", "Where did you hear of us?");
		syncNow();
		awaitSync();
		assertEquals("2", db.getSurveyVersion(db, "517204"));
		assertEquals(1, count(db.getQuestionByQuestionnaireIdAndText(db, "517204", "Is the store open today?")));
		assertEquals(0, count(db.getQuestionByQuestionnaireIdAndText(db, "482913", "Where did you hear of us?")));
	}

	@Test
	public void savedResponsesAreUploadedOnSyncAndTheCountShown() throws JSONException {
		saveResponse("u1", "482913");
		saveResponse("u2", "482913");
		saveResponse("u3", "306518");
		HomeFragment.loadSurveys();
		assertEquals("Customer feedback (Unsent responses 2)\nRetail audit (Unsent responses 0)\nQuick poll (Unsent responses 1)\n", shownSurveys());
		ShadowPlaceGeocoder.setPlace(12.97, 77.59, "Jayanagar, Bengaluru, Karnataka"); // where the geocoder places the responses' point
		syncNow();
		awaitSync();
		assertEquals(3, server.responses.size());
		for (BackendServer.StoredResponse response : server.responses) {
			assertEquals(response.uniqueUserId + "_" + session.getDeviceId(), response.uniquecode);
			JsonArray place = response.body.getAsJsonArray("location");
			assertEquals("Jayanagar , Bengaluru", place.get(0).getAsJsonObject().get("area").getAsString());
			assertEquals("Bengaluru", place.get(1).getAsJsonObject().get("city").getAsString());
			assertEquals("Karnataka", place.get(2).getAsJsonObject().get("state").getAsString());
		}
		assertEquals(ALL_SENT, shownSurveys());
	}

	@Test
	public void theFiftyFirstSyncOfADayIsHeldBack() {
		session.setLastSyncCount(49);
		syncNow();
		awaitSync();
		assertEquals(50, session.getLastSyncCount());
		syncNow();
		assertEquals("Maximum sync requests finished for the day", ShadowToast.getTextOfLatestToast());
		assertFalse(HomeActivity.progressDialog.isShowing());
		assertEquals(50, session.getLastSyncCount());
	}

	@Test
	public void theSyncCountStartsAgainOnANewDay() {
		session.setLastSyncCount(12);
		session.setMaximumCountReachDate("01/01/2020");
		syncNow();
		awaitSync();
		assertEquals(1, session.getLastSyncCount());
	}

	@Test
	public void aPlanExpiredOnTheServerLogsOutAtTheNextSync() {
		server.company("3").expiry_on = "2020-01-01 00:00:00";
		syncNow();
		TestSupport.idleUntil("the login screen", () -> shadowOf(home).peekNextStartedActivity() != null);
		assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertEquals("Your plan has expired. Please renew your package.", ShadowToast.getTextOfLatestToast());
		assertEquals("", session.getEmail());
		assertEquals("", session.getRtoken());
	}

	@Test
	public void aChangedSurveyWithUnsentResponsesIsKeptUntilTheUserLetsThemBeDeleted() throws JSONException {
		saveResponse("u1", "482913");
		server.survey("482913").questions.get(1).getAsJsonObject().addProperty("question", "Where did you hear of us?");
		server.touchSurvey("482913");
		syncNow();
		TestSupport.idleUntil("the upgrade notice", () -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "Survey Updated".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
		assertEquals("1", db.getSurveyVersion(db, "482913"));
		assertEquals(0, server.responses.size());
		answerYes();
		assertEquals(0, db.getUnsentAnswerCount("482913"));
		syncNow();
		awaitSync();
		assertEquals(1, count(db.getQuestionByQuestionnaireIdAndText(db, "482913", "Where did you hear of us?")));
	}

	@Test
	public void eachDrawerItemOpensItsScreen() {
		DrawerLayout drawerLayout = home.findViewById(R.id.drawer_layout);
		ListView drawer = home.findViewById(R.id.list_slidermenu);
		String[] fragments = {"HomeFragment", "MyAcountFragment", "HelpFragment", null, "ResponsesFragment", "SettingFragment", null, "ViewAppPermission"};
		String[] titles = {"Home", "My Account", "Help", null, "Preview Responses", "Settings", null, "Permissions"};
		for (int position = 0; position < fragments.length; position++) {
			drawerLayout.openDrawer(drawer, false);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			drawer.performItemClick(null, position, position);
			// the drawer slides shut: time passes, then the frame that settles it
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			drawerLayout.computeScroll();
			shadowOf(Looper.getMainLooper()).idle();
			if (fragments[position] != null) {
				assertEquals(fragments[position], home.getFragmentManager().findFragmentById(R.id.frame_container).getClass().getSimpleName());
				assertEquals(titles[position], home.getActionBar().getTitle());
			}
		}
		Intent support = shadowOf(home).getNextStartedActivity();
		assertEquals("mailto:support@pollwise.example", ((Intent) support.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
		Intent share = shadowOf(home).getNextStartedActivity();
		assertEquals(home.getString(R.string.share_data_msg), ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void logoutReturnsToTheLoginScreenWithTheSessionCleared() {
		((ListView) home.findViewById(R.id.list_slidermenu)).performItemClick(null, 8, 8);
		answerYes();
		assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());
		assertEquals("", session.getEmail());
		assertEquals("", session.getUserPassword());
		assertEquals("", session.getRtoken());
	}

	@Test
	public void exitInKioskModeAsksForThePassword() {
		session.setKiosMode(true);
		shadowOf(home).clickMenuItem(R.id.action_settings);
		answerYes();
		Dialog password = ShadowDialog.getLatestDialog();
		assertTrue(password instanceof CustomDialogExit);
		((EditText) password.findViewById(R.id.editTextEmail)).setText("jane@acme.test");
		((EditText) password.findViewById(R.id.editTextPassword)).setText("wrong");
		password.findViewById(R.id.buttonOk).performClick();
		assertFalse(home.isFinishing());
		assertTrue(session.isKiosMode());
		password.show();
		((EditText) password.findViewById(R.id.editTextPassword)).setText("jane1234");
		password.findViewById(R.id.buttonOk).performClick();
		assertFalse(session.isKiosMode());
		assertTrue(home.isFinishing());
	}

	@Test
	public void aResponseTheServerRefusesEndsTheSyncWithTheDialogClosed() throws JSONException {
		saveResponse("u1", "999999"); // a survey since removed from the server
		syncNow();
		TestSupport.idleUntil("the sync dialog to close", () -> !HomeActivity.progressDialog.isShowing());
		assertEquals(0, server.responses.size());
	}

	@Test
	public void aSurveyLeftWithoutQuestionsKeepsTheOtherSurveysContactForms() {
		String[] ids = {"482913", "517204", "306518", "991", "992"};
		int[] fields = new int[ids.length];
		for (int i = 0; i < ids.length; i++) {
			fields[i] = count(db.getFieldAssociationsWithNames(db, ids[i]));
		}
		server.survey("306518").questions = new JsonArray();
		server.touchSurvey("306518");
		syncNow();
		awaitSync();
		for (int i = 0; i < ids.length; i++) {
			assertEquals(ids[i], fields[i], count(db.getFieldAssociationsWithNames(db, ids[i])));
		}
	}

	@Test
	public void theHourlyAutoSyncRunsWhenTheLastSyncWasOverADayAgo() {
		session.setAllowAutoSync("1 Hour");
		session.setLastSync(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(System.currentTimeMillis() - (24 * 60 + 30) * 60_000L)));
		session.setLastSyncCount(50); // each sync attempt then only shows the daily-limit toast
		ActivityController<HomeActivity> second = Robolectric.buildActivity(HomeActivity.class).setup();
		ShadowToast.reset();
		TestSupport.idleUntil("the auto-sync", () -> "Maximum sync requests finished for the day".equals(ShadowToast.getTextOfLatestToast()));
		second.pause().stop().destroy();
	}

	@Test
	public void aKioskThankYouScreenPausedAndResumedRestartsTheSurveyOnce() {
		session.setKiosMode(true);
		Intent done = new Intent(home, ThankYouFragment.class).putExtra("completionText", "Thanks").putExtra("mode", "NotOpen")
				.putExtra("welcome", "no").putExtra("questionnaireID", "306518").putExtra("title", "Quick poll");
		ActivityController<ThankYouFragment> thanks = Robolectric.buildActivity(ThankYouFragment.class, done).setup();
		thanks.pause().resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
		assertEquals(StartSurveyAllScreen.class.getName(), shadowOf(thanks.get()).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(thanks.get()).getNextStartedActivity());
	}
}
