package com.prinovel.survey.submit_form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.TestSupport;
import com.prinovel.dashboard.HomeActivity;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.ThankYouFragment;
import com.prinovel.general.UserSessionManager;
import com.prinovel.login.WelcomeMessage;
import com.prinovel.survey.multiple_screen.FragmentOne;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;
import com.prinovel.survey.single_screen.RecyclerViewHolderNext;
import com.prinovel.survey.single_screen.RecyclerViewHolderSingleSelection;
import com.prinovel.survey.single_screen.RecyclerViewHolderStarRating;
import com.prinovel.survey.single_screen.RecyclerViewHolderTextArea;

import java.time.Duration;
import java.util.Date;
import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** After the last question: contact form, saving or sending, thank-you screen, lead score, the survey's sync, the caps. */
@RunWith(RobolectricTestRunner.class)
public class SubmitFlowTest {

	private BackendServer server;

	@Before
	public void startBackend() {
		server = TestSupport.startBackend();
	}

	@After
	public void stopBackend() {
		server.stop();
	}

	/** The holder of the survey row at position, scrolled into view. */
	@SuppressWarnings("unchecked")
	private static <T extends RecyclerView.ViewHolder> T row(int position) {
		FragmentOne.recyclerView.scrollToPosition(position);
		shadowOf(Looper.getMainLooper()).idle();
		return (T) FragmentOne.recyclerView.findViewHolderForAdapterPosition(position);
	}

	/** Starts Quick poll from the dashboard, answers Yes, 4 stars, "More staff" and returns the row with the contact form. */
	private static RecyclerViewHolderNext answerQuickPoll(HomeActivity home) {
		openQuickPoll(home);
		RecyclerViewHolderSingleSelection recommend = row(0);
		recommend.optionGroup.getChildAt(0).performClick();
		RecyclerViewHolderStarRating service = row(1);
		service.ratingBar.setRating(4);
		RecyclerViewHolderTextArea improve = row(2);
		improve.answerEditText.setText("More staff");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // Submit ignores a tap within a second of the last
		return row(3);
	}

	/** Finishes Quick poll from the dashboard with the contact form filled in; returns the contact form screen it opens. */
	public static FormFragment finishQuickPoll(HomeActivity home) {
		RecyclerViewHolderNext contact = answerQuickPoll(home);
		contact.inputFields.get(0).setText("Ann Lee");
		contact.inputFields.get(1).setText("ann@x.io");
		contact.submitButton.performClick();
		return TestSupport.follow((Activity) contact.itemView.getContext(), FormFragment.class);
	}

	/** Drops a feature from the seeded agent's plan (PRO) before the login reads it. */
	private void withoutFeature(String feature) {
		for (BackendServer.Plan plan : server.plans) {
			plan.feature_component_id = ("," + plan.feature_component_id + ",").replace("," + feature + ",", ",").replaceAll("^,|,$", "");
		}
	}

	private static String only(Cursor cursor, String column) {
		assertEquals(1, cursor.getCount());
		cursor.moveToFirst();
		String value = cursor.getString(cursor.getColumnIndex(column));
		cursor.close();
		return value;
	}

	/** Quick poll's start on the dashboard, once the survey list is there. */
	private static View quickPollStart(HomeActivity home) {
		ExpandableListView list = home.findViewById(R.id.expandableListView);
		TestSupport.idleUntil("the survey list", () -> list.getExpandableListAdapter().getGroupCount() == 3);
		return list.getExpandableListAdapter().getGroupView(2, false, null, null).findViewById(R.id.start);
	}

	private static StartSurveyAllScreen openQuickPoll(HomeActivity home) {
		quickPollStart(home).performClick();
		WelcomeMessage welcome = TestSupport.follow(home, WelcomeMessage.class);
		welcome.findViewById(R.id.btn_start).performClick();
		return TestSupport.follow(welcome, StartSurveyAllScreen.class);
	}

	@Test
	public void theContactFormShowsTheSurveysFieldsAndRefusesAMissingRequiredOne() {
		HomeActivity home = TestSupport.logInSeededAgent();
		RecyclerViewHolderNext contact = answerQuickPoll(home);
		assertEquals("Stay in touch", contact.sectionText.getText().toString());
		assertEquals(2, contact.inputFields.size());
		assertEquals("Full name", ((TextView) contact.formDataLayout.getChildAt(0)).getText().toString());
		assertTrue("the second field below the first", contact.inputFields.get(1).getTop() > contact.inputFields.get(0).getBottom());
		contact.inputFields.get(1).setText("ann@x.io");
		contact.submitButton.performClick();
		assertEquals("Required", contact.inputFields.get(0).getError().toString());
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void aFinishedSurveyIsSavedWithItsContactDetailsAndTheThankYouScreenOpens() throws Exception {
		HomeActivity home = TestSupport.logInSeededAgent();
		ThankYouFragment thanks = TestSupport.follow(finishQuickPoll(home), ThankYouFragment.class);

		DatabaseOperations db = new DatabaseOperations(home);
		Cursor saved = db.getUnsentAnswersByQuestionnaireId(db, "306518");
		JSONObject response = new JSONObject(only(saved, "response"));
		assertEquals("[\"Ann Lee\",\"ann@x.io\"]", response.getJSONArray("field_value").toString());
		assertEquals("[\"Yes\",\"4.0\",\"More staff\"]", response.getJSONArray("answer").toString());
		assertEquals(response.getString("uniqueUserId"), thanks.getIntent().getStringExtra("insertId"));
		assertTrue(server.responses.isEmpty());
	}

	@Test
	public void aPlanWithoutOfflineWorkSendsTheResponseLive() {
		withoutFeature("4");
		HomeActivity home = TestSupport.logInSeededAgent();
		FormFragment form = finishQuickPoll(home);
		TestSupport.idleUntil("the thank-you screen", () -> shadowOf(form).peekNextStartedActivity() != null);
		TestSupport.follow(form, ThankYouFragment.class);

		assertEquals(1, server.responses.size());
		BackendServer.StoredResponse sent = server.responses.get(0);
		assertEquals("surveySubmit", sent.source);
		assertEquals(8, sent.body.getAsJsonArray("location").size());
		assertTrue(sent.uniquecode.endsWith("_" + new UserSessionManager(home).getDeviceId()));
		DatabaseOperations db = new DatabaseOperations(home);
		assertEquals(0, db.getAllAnswers(db).getCount());
	}

	/** The connection drops as the response is sent live; Retry sends it again, each answer once. */
	@Test
	public void aRetryAfterALostConnectionSendsEachAnswerOnce() {
		withoutFeature("4");
		HomeActivity home = TestSupport.logInSeededAgent();
		RecyclerViewHolderNext contact = answerQuickPoll(home);
		contact.inputFields.get(0).setText("Ann Lee");
		BackendServer down = server;
		down.stop();
		contact.submitButton.performClick();
		FormFragment form = TestSupport.follow((Activity) contact.itemView.getContext(), FormFragment.class);
		TestSupport.idleUntil("the retry dialog", () -> home.getString(R.string.some_problem).equals(ShadowToast.getTextOfLatestToast()));

		server = TestSupport.startBackend();
		server.agents.clear();
		server.agents.addAll(down.agents); // the device the login bound
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.idleUntil("the thank-you screen", () -> shadowOf(form).peekNextStartedActivity() != null);
		assertEquals("[\"Yes\",\"4.0\",\"More staff\"]", server.responses.get(0).body.getAsJsonArray("answer").toString());
	}

	/** A response of three pages keeps, after the first page's time, each page's time less the one before. */
	@Test
	public void theAnswerTimesOfLaterPagesAreDifferencesFromThePageBefore() throws Exception {
		StringBuilder pages = new StringBuilder();
		for (String time : new String[]{"00:00:05", "00:00:09", "00:00:12"}) {
			JSONObject page = new JSONObject().put("start_time", "2026-01-05 10:00:00").put("end_time", "2026-01-05 10:04:00");
			for (String key : new String[]{"questionID", "question_type", "required", "image_question_required", "image_Qid",
					"image_question_type", "imagearray", "answer", "audioarray", "audio_question_type", "audio_question_required", "audio_Qid",
					"answer_to_csv", "answer_to_csv_id", "answer_time", "audio_time", "image_time", "question_array_temp",
					"question_type_temp", "file_path_array"}) {
				page.put(key, new JSONArray());
			}
			page.getJSONArray("answer_time").put(time);
			pages.append(pages.length() == 0 ? "" : "^").append(page);
		}
		Application app = RuntimeEnvironment.getApplication();
		new UserSessionManager(app).setListOfQuestion(pages.toString());
		Robolectric.buildActivity(FormFragment.class, new Intent(app, FormFragment.class).putExtra("questionnaireID", "306518")
				.putExtra("mode", "NotOpen").putExtra("screen", "multi").putExtra("fieldNameJsonForm", "[]").putExtra("fieldValueForm", "[]")
				.putExtra("field_typeJsonForm", "[]").putExtra("field_requiredJsonField", "[]")).setup();

		DatabaseOperations db = new DatabaseOperations(app);
		JSONObject saved = new JSONObject(only(db.getUnsentAnswersByQuestionnaireId(db, "306518"), "response"));
		assertEquals("[\"00:00:05\",\"00:00:04\",\"00:00:03\"]", saved.getJSONArray("answer_time").toString());
	}

	@Test
	public void theThankYouScreenCountsDownBackToTheDashboard() {
		HomeActivity home = TestSupport.logInSeededAgent();
		ThankYouFragment thanks = TestSupport.follow(finishQuickPoll(home), ThankYouFragment.class);

		assertEquals("Returning to the dashboard in 14 seconds", ((TextView) thanks.findViewById(R.id.tv_warning)).getText().toString());
		assertEquals("", new UserSessionManager(home).getQuestionList());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
		assertTrue(thanks.isFinishing());
		assertNull(shadowOf(thanks).getNextStartedActivity());
	}

	@Test
	public void theLeadScoreIsKeptWithTheResponse() {
		HomeActivity home = TestSupport.logInSeededAgent();
		ThankYouFragment thanks = TestSupport.follow(finishQuickPoll(home), ThankYouFragment.class);

		thanks.findViewById(R.id.lead_score).performClick();
		Dialog lead = ShadowDialog.getLatestDialog();
		((RatingBar) lead.findViewById(R.id.ratingBar)).setRating(4);
		((EditText) lead.findViewById(R.id.etNotes)).setText("hot lead");
		lead.findViewById(R.id.btn_save).performClick();

		DatabaseOperations db = new DatabaseOperations(home);
		String id = thanks.getIntent().getStringExtra("insertId");
		assertEquals("4.0", only(db.getAnswerByUniqueUserId(db, id), "lead_rating"));
		assertEquals("hot lead", only(db.getAnswerByUniqueUserId(db, id), "lead_notes"));
		assertEquals(View.GONE, thanks.findViewById(R.id.lead_score).getVisibility());
	}

	@Test
	public void theSurveysSyncUploadsItsSavedResponseWithTheLeadScore() {
		HomeActivity home = TestSupport.logInSeededAgent();
		ThankYouFragment thanks = TestSupport.follow(finishQuickPoll(home), ThankYouFragment.class);
		String id = thanks.getIntent().getStringExtra("insertId");
		new DatabaseOperations(home).updateLeadDetails(new DatabaseOperations(home), id, "5.0", "call back");

		StartSurveyAllScreen survey = openQuickPoll(home);
		shadowOf(survey).clickMenuItem(R.id.action_check_updates);
		DatabaseOperations db = new DatabaseOperations(home);
		TestSupport.idleUntil("the upload", () -> db.getUnsentAnswerCount("306518") == 0);

		assertEquals(1, server.responses.size());
		assertEquals(id, server.responses.get(0).uniqueUserId);
		String location = server.responses.get(0).body.getAsJsonArray("location").toString();
		assertTrue(location, location.contains("{\"lead_rating\":\"5.0\"},{\"lead_notes\":\"call back\"}"));
	}

	@Test
	public void theSurveysSyncStopsAtFiftyADayAndStartsAgainTheNextDay() {
		HomeActivity home = TestSupport.logInSeededAgent();
		TestSupport.follow(finishQuickPoll(home), ThankYouFragment.class);
		UserSessionManager session = new UserSessionManager(home);
		session.setLastSyncCount(50);
		session.setMaximumCountReachDate(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));

		StartSurveyAllScreen survey = openQuickPoll(home);
		shadowOf(survey).clickMenuItem(R.id.action_check_updates);
		assertEquals("Maximum sync requests finished for the day", ShadowToast.getTextOfLatestToast());
		DatabaseOperations db = new DatabaseOperations(home);
		assertEquals(1, db.getUnsentAnswerCount("306518"));

		session.setMaximumCountReachDate("01/01/2020");
		shadowOf(survey).clickMenuItem(R.id.action_check_updates);
		TestSupport.idleUntil("the upload", () -> db.getUnsentAnswerCount("306518") == 0);
		assertEquals(0, session.getLastSyncCount());
	}

	@Test
	public void theFreePlanStartsNoSurveyOnceSixtyResponsesAreStored() {
		server.company("3").plan_id = "1";
		HomeActivity home = TestSupport.logInSeededAgent();
		DatabaseOperations db = new DatabaseOperations(home);
		for (int i = 0; i < 60; i++) {
			db.insertSurveyAnswer(db, "u" + i, "482913", "{}", i < 30 ? "0" : "1");
		}
		quickPollStart(home).performClick();
		assertEquals("Oops! Maximum response limit reached. Please upgrade your subscription or email support@helpdesk.example for help.",
				ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home).getNextStartedActivity());

		db.deleteAnswerByUniqueUserId("u0");
		quickPollStart(home).performClick();
		assertEquals(WelcomeMessage.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertFalse(home.isFinishing());
	}

	/** "Normal" from Settings sizes each contact form field's question as the survey's questions: _13sdp, below "Large"'s _17sdp. */
	@Test
	public void theNormalTextSizeGivesTheContactFormQuestionsTheNormalSize() {
		Application app = RuntimeEnvironment.getApplication();
		UserSessionManager session = new UserSessionManager(app);
		session.setNormalFont("2"); // what Settings stores for "Normal"
		float normal = app.getResources().getDimensionPixelSize(R.dimen._13sdp);
		assertEquals(normal, new RecyclerViewHolderSimpleText(form(R.layout.row_form_text), "Full name", "", "", app).questionView.getTextSize(), 0);
		assertEquals(normal, new RecyclerViewHolderNumber(form(R.layout.row_form_number), "Age", "", "", app).questionView.getTextSize(), 0);
		assertEquals(normal, new RecyclerViewHolderEmail(form(R.layout.row_form_valid_email), "E-mail", app).questionView.getTextSize(), 0);
		assertEquals(normal, new RecyclerViewHolderDateCapture(form(R.layout.date_picker), "Visit", app).questionView.getTextSize(), 0);
		assertEquals(normal, new RecyclerViewHolderAlphanumeric(form(R.layout.simple_alphanuric_text), "", "Code", "", "", app).questionView.getTextSize(), 0);

		session.setNormalFont("");
		session.setLargeFont("3"); // what Settings stores for "Large"
		assertEquals(app.getResources().getDimensionPixelSize(R.dimen._17sdp),
				new RecyclerViewHolderSimpleText(form(R.layout.row_form_text), "Full name", "", "", app).questionView.getTextSize(), 0);
	}

	private static View form(int layout) {
		return android.view.LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null, false);
	}
}
