package com.prinovel.survey.multiple_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.TestSupport;
import com.prinovel.dashboard.HomeActivity;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.ThankYouFragment;
import com.prinovel.general.UserSessionManager;
import com.prinovel.login.WelcomeMessage;
import com.prinovel.survey.single_screen.RecyclerViewHolderBoolean;
import com.prinovel.survey.single_screen.RecyclerViewHolderNext;
import com.prinovel.survey.single_screen.RecyclerViewHolderSignatureCapture;
import com.prinovel.survey.single_screen.RecyclerViewHolderSingleSelection;
import com.prinovel.survey.single_screen.RecyclerViewHolderTextArea;
import com.prinovel.survey.submit_form.FormFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import com.google.gson.Gson;

import backend.BackendServer;

/** Paging, skips and required answers on pages 8 to 13: the seeded thirteen-page "Retail audit", started from the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class ManyPagesSurveyTest {

	private BackendServer server;
	private StartSurveyAllScreen survey;

	@Before
	public void startTheSurvey() {
		server = TestSupport.startBackend();
		HomeActivity home = TestSupport.logInSeededAgent();
		TestSupport.idleUntil("the sync to finish", () -> "Sync complete".equals(ShadowToast.getTextOfLatestToast()));
		ExpandableListView list = home.findViewById(R.id.expandableListView);
		View row = list.getExpandableListAdapter().getGroupView(1, false, null, list);
		assertEquals("Retail audit", ((TextView) row.findViewById(R.id.textViewSurveyTitle)).getText().toString());
		row.findViewById(R.id.start).performClick();
		WelcomeMessage welcome = TestSupport.follow(home, WelcomeMessage.class);
		welcome.findViewById(R.id.btn_start).performClick();
		survey = TestSupport.follow(welcome, StartSurveyAllScreen.class);
		assertEquals(13, StartSurveyAllScreen.pager.getAdapter().getCount());
	}

	@After
	public void stopBackend() {
		server.stop();
	}

	/** The list of the page the pager shows. */
	private RecyclerView shownPage() {
		int item = StartSurveyAllScreen.pager.getCurrentItem();
		return survey.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + StartSurveyAllScreen.pager.getId() + ":" + item)
				.getView().findViewById(R.id.recycler_view);
	}

	/** The holder of a row of the shown page, laid out. */
	private RecyclerView.ViewHolder row(int position) {
		RecyclerView page = shownPage();
		page.scrollToPosition(position);
		page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		page.layout(0, 0, 1080, 1920);
		return page.findViewHolderForAdapterPosition(position);
	}

	/** The Next row under the shown page's questions; taps on it count after the one-second guard. */
	private RecyclerViewHolderNext nextRow() {
		shadowOf(survey.getMainLooper()).idleFor(Duration.ofSeconds(2));
		return (RecyclerViewHolderNext) row(shownPage().getAdapter().getItemCount() - 1);
	}

	private void next() {
		nextRow().nextButton.performClick();
		shadowOf(survey.getMainLooper()).idle();
	}

	/** Answers the required yes/no of page 1, then taps Next up to the given page (1-based). */
	private void goToPage(int page) {
		((RecyclerViewHolderBoolean) row(1)).yesView.performClick();
		for (int shown = 1; shown < page; shown++) {
			next();
			assertEquals(shown, StartSurveyAllScreen.pager.getCurrentItem());
		}
	}

	@Test
	public void thirteenPagesRunToTheLastAndTheResponseIsSaved() {
		goToPage(12);
		((RecyclerViewHolderTextArea) row(1)).answerEditText.setText("Semi-skimmed milk");
		next();
		assertEquals(12, StartSurveyAllScreen.pager.getCurrentItem());
		((RecyclerViewHolderSingleSelection) row(2)).optionGroup.getChildAt(0).performClick();
		RecyclerViewHolderNext last = nextRow();
		last.inputFields.get(0).setText("Mary");
		last.submitButton.performClick();
		FormFragment form = TestSupport.follow(survey, FormFragment.class);
		TestSupport.idleUntil("the thank-you screen", () -> shadowOf(form).peekNextStartedActivity() != null);
		assertEquals(ThankYouFragment.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
		DatabaseOperations db = new DatabaseOperations(form);
		Cursor saved = db.getAllAnswers(db);
		assertEquals(1, saved.getCount());
		saved.moveToFirst();
		String response = saved.getString(saved.getColumnIndex("response"));
		assertTrue(response, response.contains("Semi-skimmed milk") && response.contains("2019") && response.contains("2017"));
	}

	@Test
	public void aSkipOnPageEightLandsOnPageTwelveAndBackReturnsToPageEight() {
		goToPage(8);
		((RecyclerViewHolderSingleSelection) row(0)).optionGroup.getChildAt(1).performClick();
		shadowOf(survey.getMainLooper()).idle();
		assertEquals(11, StartSurveyAllScreen.pager.getCurrentItem());
		nextRow().previousButton.performClick();
		assertEquals(7, StartSurveyAllScreen.pager.getCurrentItem());
	}

	/** The pages are bound at the start, before the storage permission is answered. */
	@Test
	public void theSignatureOnPageSevenShowsItsQuestion() {
		goToPage(7);
		assertEquals("Manager's signature", ((RecyclerViewHolderSignatureCapture) row(0)).questionView.getText().toString());
	}

	@Test
	public void anUnansweredRequiredQuestionOnPageTwelveStopsNext() {
		goToPage(12);
		next();
		assertEquals("Required Field", ShadowToast.getTextOfLatestToast());
		assertEquals(11, StartSurveyAllScreen.pager.getCurrentItem());
		assertEquals(View.VISIBLE, ((RecyclerViewHolderTextArea) row(1)).requiredLayout.getVisibility());
	}

	/** Pages 8 to 12 end the survey themselves on a jump to "100": page 8 hands its answers to the contact form. */
	@Test
	public void endingTheSurveyOnPageEightOpensTheContactForm() {
		goToPage(8);
		((RecyclerViewHolderSingleSelection) row(0)).optionGroup.getChildAt(2).performClick();
		Intent form = shadowOf(survey).getNextStartedActivity();
		while (form.getComponent() == null) {
			form = shadowOf(survey).getNextStartedActivity(); // the storage permission request comes first on some runs
		}
		assertEquals(FormFragment.class.getName(), form.getComponent().getClassName());
		assertEquals("517204", form.getStringExtra("questionnaireID"));
		assertEquals("yes", form.getStringExtra("welcome"));
		assertEquals("2", form.getStringExtra("message_type"));
		assertEquals(8, new UserSessionManager(survey).getQuestionList().split("\\^").length);
	}

	/** Turning the device rebuilds each page through its empty constructor; every page keeps its questions. */
	@Test
	public void aTurnedSurveyKeepsTheQuestionsOfEveryPage() {
		ActivityController<StartSurveyAllScreen> turned = Robolectric.buildActivity(StartSurveyAllScreen.class, survey.getIntent()).setup();
		survey = turned.recreate().get();
		shadowOf(survey.getMainLooper()).idle();
		for (int page = 1; page < 13; page++) {
			StartSurveyAllScreen.pager.setCurrentItem(page);
			shadowOf(survey.getMainLooper()).idle();
			assertTrue("page " + (page + 1), shownPage().getAdapter().getItemCount() > 1);
		}
	}

	/** After the system ends the app's process, the screen comes back from its saved state; every page gets its questions again. */
	@Test
	public void aSurveyRestoredInANewProcessKeepsTheQuestionsOfEveryPage() throws Exception {
		ActivityController<StartSurveyAllScreen> ended = Robolectric.buildActivity(StartSurveyAllScreen.class, survey.getIntent()).setup();
		Bundle state = new Bundle();
		ended.pause().saveInstanceState(state).stop().destroy();
		Field questions = StartSurveyAllScreen.class.getDeclaredField("questionArray");
		questions.setAccessible(true);
		questions.set(null, null); // a new process holds no questions until the screen loads them again
		FragmentOne.questionList = null; // nor the first page's values
		FragmentOne.endIndex = 0;
		survey = Robolectric.buildActivity(StartSurveyAllScreen.class, survey.getIntent()).setup(state).get();
		shadowOf(survey.getMainLooper()).idle();
		for (int page = 0; page < 13; page++) {
			StartSurveyAllScreen.pager.setCurrentItem(page);
			shadowOf(survey.getMainLooper()).idle();
			assertTrue("page " + (page + 1), shownPage().getAdapter().getItemCount() > 1);
		}
	}

	/** A skip on page 2 to a question far down page 4 scrolls page 4 to that question. */
	@Test
	public void aSkipOnPageTwoShowsItsTargetFarDownPageFour() {
		skipFromPageTwoFarDown(22, 20, 1, 3, 12, 21);
		LinearLayoutManager pageFour = (LinearLayoutManager) shownPage().getLayoutManager();
		int target = 20 - 1 - 12; // Remark 20's row on page 4, which starts after Remark 12
		assertTrue(pageFour.findFirstVisibleItemPosition() + ".." + pageFour.findLastVisibleItemPosition(),
				pageFour.findFirstVisibleItemPosition() <= target && target <= pageFour.findLastVisibleItemPosition());
	}

	/** Next on page 4, shown from the skip's target down, takes the rows above it that were never on screen as unanswered. */
	@Test
	public void nextUnderASkipsTargetFarDownPageFourGoesOn() {
		skipFromPageTwoFarDown(52, 50, 1, 3, 12, 51);
		next();
		assertEquals(4, StartSurveyAllScreen.pager.getCurrentItem());
	}

	/** The same on page 3, which the skip on page 2 reaches first. */
	@Test
	public void nextUnderASkipsTargetFarDownPageThreeGoesOn() {
		skipFromPageTwoFarDown(42, 40, 1, 2, 41);
		next();
		assertEquals(3, StartSurveyAllScreen.pager.getCurrentItem());
	}

	/** Starts the new survey "Warehouse walk" of the given remarks, pages ending at the breaks (e.g. 1, 3, 12, 21), answers page 1 and, on page 2, the skip to Remark target on the last page but one. */
	private void skipFromPageTwoFarDown(int remarks, int target, int... breaks) {
		StringBuilder rows = new StringBuilder();
		for (int q = 1; q <= remarks; q++) {
			String kind = q == 1 ? "'question_type':'Single Selection','option1':'North','option2':'South'"
					: q == 2 ? "'question_type':'Single Selection','option1':'Open','option2':'Shut','survey_logic':[{'option_id':'2','jump_display_order':'" + target + "','logic_type':'skip','survey_logic_id':'9702'}]"
					: q == 3 ? "'question_type':'Simple Text'" : "'question_type':'Text Area'";
			String pageBreak = java.util.Arrays.binarySearch(breaks, q) >= 0 ? ",'page_breaker':'Yes'" : "";
			rows.append(q > 1 ? "," : "").append("{'questionID':'97").append(q).append("','question':'Remark ").append(q).append("',").append(kind).append(pageBreak).append("}");
		}
		startNewSurvey("840211", "Warehouse walk", "Walker", rows);
		((RecyclerViewHolderSingleSelection) row(0)).optionGroup.getChildAt(0).performClick();
		next();
		((RecyclerViewHolderSingleSelection) row(0)).optionGroup.getChildAt(1).performClick();
		shadowOf(survey.getMainLooper()).idle();
		assertEquals(breaks.length - 1, StartSurveyAllScreen.pager.getCurrentItem());
	}

	/** Adds the multi-page survey of the given question rows to the server and starts it from a new dashboard. */
	private void startNewSurvey(String id, String title, String contactForm, CharSequence rows) {
		server.surveys.add(new Gson().fromJson(("{'questionnaireID':'" + id + "','companyID':'3','agentID':'17','title':'" + title + "','screen_type':'multi','status':'A','version':1,"
				+ "'creationdate':'2025-04-02 09:00:00','lastupdate':'2025-04-02 09:00:00','welcome_type':'0','welcome_image':'','welcome_text':'','completion_text':'Done',"
				+ "'contact_form_name':'" + contactForm + "','questions':[" + rows + "]}").replace('\'', '"'), BackendServer.Survey.class));
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ExpandableListView list = home.findViewById(R.id.expandableListView);
		View[] shown = new View[1];
		TestSupport.idleUntil("the new survey", () -> {
			for (int g = 0; list.getExpandableListAdapter() != null && g < list.getExpandableListAdapter().getGroupCount(); g++) {
				View row = list.getExpandableListAdapter().getGroupView(g, false, null, list);
				if (title.equals(((TextView) row.findViewById(R.id.textViewSurveyTitle)).getText().toString())) {
					shown[0] = row;
				}
			}
			return shown[0] != null;
		});
		shown[0].findViewById(R.id.start).performClick();
		survey = TestSupport.follow(home, StartSurveyAllScreen.class);
	}

	/** A survey of fifteen pages runs on the thirteen pages the screen has: the last of them holds the rest of the questions and the submit. */
	@Test
	public void aSurveyOfFifteenPagesEndsOnPageThirteenWithTheRestOfItsQuestions() {
		StringBuilder rows = new StringBuilder();
		for (int q = 1; q <= 16; q++) {
			String pageBreak = q <= 14 ? ",'page_breaker':'Yes'" : "";
			rows.append(q > 1 ? "," : "").append("{'questionID':'98").append(q).append("','question':'Shelf ").append(q).append("','question_type':'Text Area'").append(pageBreak).append("}");
		}
		startNewSurvey("840212", "Aisle count", "Counter", rows);
		shadowOf(survey.getMainLooper()).idle();
		assertEquals(13, StartSurveyAllScreen.pager.getAdapter().getCount());
		for (int shown = 1; shown < 13; shown++) {
			next();
			assertEquals(shown, StartSurveyAllScreen.pager.getCurrentItem());
		}
		assertEquals("Shelf 13", ((RecyclerViewHolderTextArea) row(0)).questionTextView.getText().toString());
		assertEquals("Shelf 16", ((RecyclerViewHolderTextArea) row(3)).questionTextView.getText().toString());
		assertEquals(View.VISIBLE, nextRow().submitButton.getVisibility());
	}

	/** A sync the server refuses with an error the screen has no own case for closes the sync dialog and says why. */
	@Test
	public void aSyncRefusedForAnExpiredPlanClosesTheSyncDialog() {
		DatabaseOperations db = new DatabaseOperations(survey);
		db.insertSurveyAnswer(db, "U1", "517204", "{\"lat\":\"0.0\",\"lon\":\"0.0\",\"questionnaireID\":\"517204\",\"questionID\":[\"2002\"],"
				+ "\"question_type\":[\"Boolean\"],\"answer\":[\"Yes\"],\"answer_time\":[\"\"],\"required\":[\"Y\"],\"image_time\":[],\"image_Qid\":[],\"image_question_type\":[],"
				+ "\"image_question_required\":[],\"imagearray\":[],\"audio_time\":[],\"audio_question_required\":[],\"audio_question_type\":[],"
				+ "\"audio_Qid\":[],\"audioarray\":[],\"start_time\":\"2025-03-10 09:58:00\",\"end_time\":\"2025-03-10 10:00:00\",\"field_name\":[\"Store manager\"],\"field_type\":[\"name\"],"
				+ "\"field_required\":[\"Y\"],\"field_value\":[\"Ann\"],\"uniqueUserId\":\"U1\",\"time_stamp\":\"2025-03-10 10:00:00\"}", "0");
		server.company("3").expiry_on = "2020-01-01 00:00:00";
		shadowOf(survey).clickMenuItem(R.id.action_check_updates);
		TestSupport.idleUntil("the refusal", () -> "Your plan has expired. Please renew your package.".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(StartSurveyAllScreen.getSyncDialog(survey).isShowing());
	}
}
