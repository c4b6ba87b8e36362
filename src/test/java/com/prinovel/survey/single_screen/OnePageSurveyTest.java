package com.prinovel.survey.single_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.TestSupport;
import com.prinovel.dashboard.HomeActivity;
import com.prinovel.dashboard.HomeExpandableListAdapter;
import com.prinovel.dashboard.HomeFragment;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.UserSessionManager;
import com.prinovel.login.WelcomeMessage;
import com.prinovel.survey.multiple_screen.FragmentOne;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;
import com.prinovel.survey.submit_form.FormFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import backend.BackendServer;

/** Starting and answering the seeded one-page survey "Customer feedback": from the dashboard to the contact form. */
@RunWith(RobolectricTestRunner.class)
public class OnePageSurveyTest {

	private BackendServer server;
	private StartSurveyAllScreen screen;
	private RecyclerView list;

	@Before
	public void openSurvey() throws Exception {
		server = TestSupport.startBackend();
		HomeActivity home = TestSupport.logInSeededAgent();
		DatabaseOperations db = new DatabaseOperations(home);
		TestSupport.idleUntil("the survey's questions", () -> {
			Cursor c = db.getQuestionsByQuestionnaireId(db, "482913");
			int n = c.getCount();
			c.close();
			return n >= 15;
		});
		TestSupport.idleUntil("the sync to finish", () -> "Sync complete".equals(ShadowToast.getTextOfLatestToast()));
		HomeFragment.loadSurveys();
		HomeExpandableListAdapter surveys = HomeFragment.adapter;
		int g = 0;
		while (!"Customer feedback".equals(((HashMap) surveys.getGroup(g)).get("title"))) g++;
		surveys.getGroupView(g, false, null, new FrameLayout(home)).findViewById(R.id.start).performClick();
		WelcomeMessage welcome = TestSupport.follow(home, WelcomeMessage.class);
		welcome.findViewById(R.id.btn_start).performClick();
		screen = TestSupport.follow(welcome, StartSurveyAllScreen.class);
		idle();
		list = FragmentOne.recyclerView;
	}

	@After
	public void stop() {
		server.stop();
	}

	private void idle() {
		shadowOf(screen.getMainLooper()).idle();
	}

	/** The holder of the row at position, scrolled into view. */
	@SuppressWarnings("unchecked")
	private <T extends RecyclerView.ViewHolder> T row(int position) {
		list.scrollToPosition(position);
		idle();
		return (T) list.findViewHolderForAdapterPosition(position);
	}

	/** Scrolls down through every question to the button at the end and taps it, as a user does. */
	private void submit() {
		for (int i = 0; i < list.getAdapter().getItemCount() - 1; i++) row(i);
		RecyclerViewHolderNext next = row(list.getAdapter().getItemCount() - 1);
		shadowOf(screen.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the button ignores a second tap within a second
		String[] contact = {"Jane Agent", "jane@acme.test", "9800000017"};
		for (int i = 0; i < next.inputFields.size(); i++) next.inputFields.get(i).setText(contact[i]);
		(next.submitButton.getVisibility() == View.VISIBLE ? next.submitButton : next.nextButton).performClick();
		idle();
	}

	/** Answers the two required questions (single selection "Friend", four stars) and a valid e-mail. */
	private void answerRequired() {
		RecyclerViewHolderSingleSelection single = row(1);
		single.optionGroup.getChildAt(0).performClick();
		RecyclerViewHolderStarRating stars = row(5);
		stars.ratingBar.setRating(4);
		RecyclerViewHolderSimpleText email = row(8);
		email.answerField.setText("jane@acme.test");
	}

	@Test
	public void everyQuestionTypeIsAnsweredAndTheSurveyGoesToTheContactForm() throws Exception {
		assertEquals(16, list.getAdapter().getItemCount());
		answerRequired();
		RecyclerViewHolderMultipleChoice multiple = row(2);
		assertTrue("each option on a line of its own", multiple.optionsContainer.getChildAt(2).getTop() >= multiple.optionsContainer.getChildAt(1).getBottom());
		((CheckBox) multiple.optionsContainer.getChildAt(0)).performClick();
		pick(row(3), 1);
		RecyclerViewHolderSimpleText text = row(4);
		text.answerField.setText("AB1234");
		RecyclerViewHolderNetPromoter nps = row(6);
		nps.scoreLabel8.performClick();
		RecyclerViewHolderTextArea area = row(7);
		area.answerEditText.setText("Nice staff");
		RecyclerViewHolderSimpleText mobile = row(9);
		mobile.answerField.setText("9800000017");
		RecyclerViewHolderDateCapture date = row(10);
		date.dateTextView.performClick();
		idle();
		((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		RecyclerViewHolderBoolean yesNo = row(11);
		yesNo.yesView.performClick();
		RecyclerViewHolderSmilyRating smiley = row(12);
		assertTrue("the first row's label and faces show", smiley.optionOneView.isShown() && smiley.answerOneSmilyFour.getDrawable() != null);
		smiley.answerOneSmilyFour.performClick();
		RecyclerViewHolderSliderRating slider = row(13);
		slider.ratingNumber7.performClick();
		RecyclerViewHolderMatrix matrix = row(14);
		matrix.radioRow1Col3.performClick();
		submit();

		Intent form = shadowOf(screen).getNextStartedActivity();
		assertEquals(FormFragment.class.getName(), form.getComponent().getClassName());
		JSONObject payload = new JSONObject(new UserSessionManager(screen).getQuestionList());
		String answers = payload.toString();
		assertEquals("[\"Friend\",\"Food\",\"Car\",\"AB1234\",\"4.0\",\"8\",\"Nice staff\",\"jane@acme.test\",\"91-9800000017\","
				+ "\"" + payload.getJSONArray("answer").getString(9) + "\",\"Yes\",\"1-4,2-\",\"7\",\"1-3\"]", payload.getJSONArray("answer").toString());
		assertEquals("1002", payload.getJSONArray("questionID").getString(0));
		assertEquals("1015", payload.getJSONArray("questionID").getString(13));
		assertTrue(payload.getJSONArray("answer").getString(9).matches("\\d{4}-\\d{2}-\\d{2}"));
		assertEquals("Full name", new JSONArray(form.getStringExtra("field_typeJsonForm")).getString(0));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
	public void theMobileQuestionShowsItsCountryOnOneLine() {
		RecyclerViewHolderSimpleText mobile = row(9);
		TextView country = mobile.countryCodeSpinner.getSelectedView().findViewById(R.id.txt);
		assertEquals("India (+91)", country.getText().toString());
		assertEquals("lines, cut characters", "1 0", country.getLineCount() + " " + country.getLayout().getEllipsisCount(0));
	}

	@Test
	public void theEmailFieldsOpenATextKeyboard() {
		RecyclerViewHolderSimpleText email = row(8);
		assertEquals(InputType.TYPE_CLASS_TEXT, email.answerField.getInputType() & InputType.TYPE_MASK_CLASS);
		RecyclerViewHolderNext next = row(list.getAdapter().getItemCount() - 1);
		assertEquals(InputType.TYPE_CLASS_TEXT, next.inputFields.get(1).getInputType() & InputType.TYPE_MASK_CLASS); // the contact form's E-mail
	}

	@Test
	public void aMissingRequiredAnswerIsRefused() {
		RecyclerViewHolderSimpleText email = row(8);
		email.answerField.setText("jane@acme.test");
		submit();
		assertEquals("Required Field", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, ((RecyclerViewHolderSingleSelection) row(1)).requiredLayout.getVisibility());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void anInvalidEmailIsRefused() {
		answerRequired();
		RecyclerViewHolderSimpleText email = row(8);
		email.answerField.setText("jane@acme");
		submit();
		assertEquals("Invalid Email", email.answerField.getError().toString());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void walkingSkipsTheTicketQuestionAndAnotherAnswerBringsItBack() {
		RecyclerViewHolderDropDown travel = row(3);
		pick(travel, 3);
		assertEquals("Rate your visit", question(4));
		pick(travel, 0);
		assertEquals("Car or ticket number", question(4));
	}

	@Test
	public void afterSkipsTheRatingStaysRequiredAndTheTicketOptional() {
		pick(row(3), 3);
		pick(row(3), 3);
		pick(row(3), 0);
		((RecyclerViewHolderSingleSelection) row(1)).optionGroup.getChildAt(0).performClick();
		((RecyclerViewHolderSimpleText) row(8)).answerField.setText("jane@acme.test");
		submit();
		assertEquals(View.VISIBLE, ((RecyclerViewHolderStarRating) row(5)).requiredLayout.getVisibility());
		assertNull(shadowOf(screen).getNextStartedActivity());
		((RecyclerViewHolderStarRating) row(5)).ratingBar.setRating(4);
		submit();
		assertEquals(FormFragment.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void anOtherAnswerIsSentOnceAfterARefusedSubmit() throws Exception {
		answerRequired();
		RecyclerViewHolderMultipleChoice multiple = row(2);
		multiple.otherCheckBox.performClick();
		multiple.otherEditText.setText("Books");
		((RecyclerViewHolderSimpleText) row(8)).answerField.setText("jane@acme");
		submit();
		((RecyclerViewHolderSimpleText) row(8)).answerField.setText("jane@acme.test");
		submit();
		JSONObject payload = new JSONObject(new UserSessionManager(screen).getQuestionList());
		assertEquals("other:Books", payload.getJSONArray("answer").getString(1));
	}

	@Test
	public void theAdvertAnswerAddsItsChainedQuestionAndAnotherAnswerRemovesIt() {
		RecyclerViewHolderSingleSelection heard = row(1);
		heard.optionGroup.getChildAt(1).performClick();
		idle();
		assertEquals(17, list.getAdapter().getItemCount());
		assertEquals("Which advert did you see?", question(2));
		heard.optionGroup.getChildAt(0).performClick();
		idle();
		assertEquals(16, list.getAdapter().getItemCount());
		assertEquals("What did you buy today?", question(2));
	}

	@Test
	public void theDropDownAndTheYesNoQuestionShowTheirQuestions() {
		assertEquals("How did you travel here?", ((RecyclerViewHolderDropDown) row(3)).questionView.getText().toString());
		assertEquals("Would you come again?", ((RecyclerViewHolderBoolean) row(11)).questionTextView.getText().toString());
	}

	private void pick(RecyclerViewHolderDropDown dropDown, int choice) {
		dropDown.spinner.performClick();
		idle();
		dropDown.spinner.setListSelection(choice);
		dropDown.spinner.performCompletion();
		idle();
	}

	/** The question text of the row at position, as the adapter holds it. */
	private String question(int position) {
		return ((RecyclerViewAdapter) list.getAdapter()).questions.get(position).get("question");
	}

	/** A matrix row with a single caption shows one button, not four more without a caption. */
	@Test
	public void aMatrixRowWithOneCaptionShowsOneButton() {
		java.util.ArrayList<String> options = new java.util.ArrayList<>(java.util.Arrays.asList("Food, Service", "Bad - OK - Good, Fine"));
		RecyclerViewHolderMatrix matrix = new RecyclerViewHolderMatrix(android.view.LayoutInflater.from(screen).inflate(R.layout.fragment_matrix_single, null, false),
				"Food and service", options, "1015", screen, "", "", "", "", "");
		assertEquals("Fine", matrix.radioRow2Col1.getText().toString());
		assertEquals(View.VISIBLE, matrix.radioRow2Col1.getVisibility());
		assertEquals(View.GONE, matrix.radioRow2Col2.getVisibility());
		assertEquals(View.GONE, matrix.radioRow2Col5.getVisibility());
		assertEquals(View.GONE, matrix.radioRow1Col4.getVisibility());
	}
}
