package com.prinovel.survey.multiple_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.prinovel.R;
import com.prinovel.TestSupport;
import com.prinovel.dashboard.HomeActivity;
import com.prinovel.general.UserSessionManager;
import com.prinovel.login.WelcomeMessage;
import com.prinovel.survey.single_screen.RecyclerViewAdapterOne;
import com.prinovel.survey.single_screen.RecyclerViewHolderBoolean;
import com.prinovel.survey.single_screen.RecyclerViewHolderImageSelect;
import com.prinovel.survey.single_screen.RecyclerViewHolderMatrix;
import com.prinovel.survey.single_screen.RecyclerViewHolderMultipleChoice;
import com.prinovel.survey.single_screen.RecyclerViewHolderNext;
import com.prinovel.survey.single_screen.RecyclerViewHolderSimpleText;
import com.prinovel.survey.single_screen.RecyclerViewHolderTextArea;
import com.prinovel.survey.single_screen.RecyclerViewHolderSingleSelection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import backend.BackendServer;

/** The answers of page 3 (adapter Two), page 4 (adapter Three) and page 10 (adapter Nine) go with the response: the seeded "Retail audit", changed on the server before the log in. */
@RunWith(RobolectricTestRunner.class)
public class PageAnswersTest {

	private BackendServer server;
	private StartSurveyAllScreen survey;

	@Before
	public void startTheBackend() {
		server = TestSupport.startBackend();
	}

	@After
	public void stopBackend() {
		server.stop();
	}

	/** The Retail audit's questions as the server will send them. */
	private JsonArray retailAudit() {
		return server.surveys.stream().filter(s -> s.title.equals("Retail audit")).findFirst().get().questions;
	}

	/** The holder of a row of the page the pager shows (negative: from the end), laid out. */
	@SuppressWarnings("unchecked")
	private <T extends RecyclerView.ViewHolder> T row(int position) {
		RecyclerView page = survey.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + StartSurveyAllScreen.pager.getId() + ":" + StartSurveyAllScreen.pager.getCurrentItem())
				.getView().findViewById(R.id.recycler_view);
		position = position < 0 ? page.getAdapter().getItemCount() + position : position;
		page.scrollToPosition(position);
		page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		page.layout(0, 0, 1080, 1920);
		return (T) page.findViewHolderForAdapterPosition(position);
	}

	/** Logs jane in, starts the Retail audit, answers page 1's required yes/no and taps Next up to the given page (1-based). */
	private void goToPage(int page) {
		HomeActivity home = TestSupport.logInSeededAgent();
		TestSupport.idleUntil("the sync to finish", () -> "Sync complete".equals(ShadowToast.getTextOfLatestToast()));
		ExpandableListView list = home.findViewById(R.id.expandableListView);
		list.getExpandableListAdapter().getGroupView(1, false, null, list).findViewById(R.id.start).performClick();
		WelcomeMessage welcome = TestSupport.follow(home, WelcomeMessage.class);
		welcome.findViewById(R.id.btn_start).performClick();
		survey = TestSupport.follow(welcome, StartSurveyAllScreen.class);
		((RecyclerViewHolderBoolean) row(1)).yesView.performClick();
		while (StartSurveyAllScreen.pager.getCurrentItem() < page - 1) {
			shadowOf(survey.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the Next button's one-second guard
			((RecyclerViewHolderNext) row(-1)).nextButton.performClick();
			shadowOf(survey.getMainLooper()).idle();
		}
	}

	@Test
	public void aSkipFromPageThreeSavesThatPage() {
		retailAudit().set(3, JsonParser.parseString("{questionID:'2004', question_type:'Single Selection', question:'How busy is the store?',"
				+ " option1:'Quiet', option2:'Busy', page_breaker:'Yes',"
				+ " survey_logic:[{option_id:'2', jump_display_order:'6', logic_type:'skip', survey_logic_id:'5101'}]}"));
		goToPage(3);
		((RecyclerViewHolderSingleSelection) row(0)).optionGroup.getChildAt(1).performClick();
		shadowOf(survey.getMainLooper()).idle();
		assertEquals(4, StartSurveyAllScreen.pager.getCurrentItem());
		String saved = new UserSessionManager(survey).getQuestionList();
		assertTrue(saved, saved.contains("\"questionID\":[\"2004\"]") && saved.contains("\"answer\":[\"Busy\"]"));
	}

	@Test
	public void aMatrixRowStartingWithADashShowsItsCaptionsFromTheFirstButton() {
		retailAudit().get(4).getAsJsonObject().addProperty("option2", "- Bad - OK - Good, Slow - OK - Fast");
		goToPage(4);
		RecyclerViewHolderMatrix matrix = row(0);
		assertEquals("Bad", matrix.radioRow1Col1.getText().toString());
	}

	@Test
	public void aSkipFromPageThreeWithARequiredAnswerMissingStaysOnPageThree() {
		retailAudit().set(3, JsonParser.parseString("{questionID:'2004', question_type:'Single Selection', question:'How busy is the store?',"
				+ " option1:'Quiet', option2:'Busy', survey_logic:[{option_id:'2', jump_display_order:'6', logic_type:'skip', survey_logic_id:'5101'}]}"));
		retailAudit().set(4, JsonParser.parseString("{questionID:'2005', question_type:'Simple Text', question:'Manager on duty', required:'Y', page_breaker:'Yes'}"));
		goToPage(3);
		((RecyclerViewHolderSingleSelection) row(0)).optionGroup.getChildAt(1).performClick();
		shadowOf(survey.getMainLooper()).idle();
		assertEquals("Required Field", ShadowToast.getTextOfLatestToast());
		assertEquals(2, StartSurveyAllScreen.pager.getCurrentItem());
	}

	@Test
	public void theOtherTextOfPageFourIsSavedOnceAfterARefusedNext() {
		retailAudit().set(4, JsonParser.parseString("{questionID:'2905', question_type:'Multiple Choice', other:'1', question:'Which goods arrived?', option1:'Fish', option2:'Ice'}"));
		retailAudit().set(5, JsonParser.parseString("{questionID:'2906', question_type:'Text Area', required:'Y', question:'Delivery notes', page_breaker:'Yes'}"));
		goToPage(4);
		RecyclerViewHolderMultipleChoice goods = row(0);
		goods.otherCheckBox.performClick();
		goods.otherEditText.setText("Salt");
		for (String notes : new String[] {"", "Late truck"}) { // the first Next is refused
			((RecyclerViewHolderTextArea) row(1)).answerEditText.setText(notes);
			shadowOf(survey.getMainLooper()).idleFor(Duration.ofSeconds(2));
			((RecyclerViewHolderNext) row(-1)).nextButton.performClick();
			shadowOf(survey.getMainLooper()).idle();
		}
		assertEquals(4, StartSurveyAllScreen.pager.getCurrentItem());
		String saved = new UserSessionManager(survey).getQuestionList();
		assertTrue(saved, saved.contains("\"answer\":[\"other:Salt\",\"Late truck\"]"));
	}

	@Test
	public void theContactFormUnderPageTenSendsItsOwnValues() {
		JsonArray questions = retailAudit();
		while (questions.size() > 12) {
			questions.remove(12); // the audit ends with page 10's ID card
		}
		questions.get(11).getAsJsonObject().remove("page_breaker");
		goToPage(10);
		RecyclerViewHolderNext last = row(-1);
		last.inputFields.get(0).setText("Ravi Kumar");
		last.inputFields.get(1).setText("02079460");
		shadowOf(survey.getMainLooper()).idleFor(Duration.ofSeconds(2));
		last.submitButton.performClick();
		assertEquals("[\"Ravi Kumar\",\"02079460\"]", shadowOf(survey).getNextStartedActivity().getStringExtra("fieldValueForm"));
	}

	/** Taps the shown page's Next after the button's one-second guard. */
	private void next() {
		shadowOf(survey.getMainLooper()).idleFor(Duration.ofSeconds(2));
		((RecyclerViewHolderNext) row(-1)).nextButton.performClick();
		shadowOf(survey.getMainLooper()).idle();
	}

	@Test
	public void aQuestionBackFromASkipOnPageNineKeepsItsOwnRequiredFlag() {
		JsonArray questions = retailAudit();
		questions.set(10, JsonParser.parseString("{questionID:'2010', question_type:'Single Selection', question:'Is the freezer aisle open?', option1:'Yes', option2:'No',"
				+ " survey_logic:[{option_id:'2', jump_display_order:'14', logic_type:'skip', survey_logic_id:'5110'}]}"));
		questions.set(11, JsonParser.parseString("{questionID:'2011', question_type:'Simple Text', question:'Why is it closed?'}"));
		questions.set(12, JsonParser.parseString("{questionID:'2012', question_type:'Simple Text', required:'Y', question:'Which aisle did you check?'}"));
		questions.get(13).getAsJsonObject().addProperty("page_breaker", "Yes");
		goToPage(9);
		((RecyclerViewHolderSingleSelection) row(0)).optionGroup.getChildAt(1).performClick(); // No hides the optional question
		shadowOf(survey.getMainLooper()).idle();
		((RecyclerViewHolderSingleSelection) row(0)).optionGroup.getChildAt(0).performClick(); // Yes brings it back
		shadowOf(survey.getMainLooper()).idle();
		assertEquals("Why is it closed?", ((RecyclerViewHolderSimpleText) row(1)).questionView.getText().toString());
		((RecyclerViewHolderSimpleText) row(2)).answerField.setText("Aisle 3");
		next();
		assertEquals(9, StartSurveyAllScreen.pager.getCurrentItem());
	}

	@Test
	public void anOtherTextOnPageEightIsSavedOnceAfterARefusedNext() {
		JsonArray questions = retailAudit();
		questions.set(9, JsonParser.parseString("{questionID:'2009', question_type:'Multiple Choice', other:'1', question:'Which aisles were checked?', option1:'Fresh', option2:'Frozen', option3:'x'}"));
		questions.set(10, JsonParser.parseString("{questionID:'2010', question_type:'Simple Text', required:'Y', question:'Who was on duty?', page_breaker:'Yes'}"));
		goToPage(8);
		RecyclerViewHolderMultipleChoice choice = row(1);
		choice.otherCheckBox.performClick();
		choice.otherEditText.setText("Bakery");
		next();
		assertEquals(7, StartSurveyAllScreen.pager.getCurrentItem()); // the required name is missing
		((RecyclerViewHolderSimpleText) row(2)).answerField.setText("Omar");
		next();
		assertEquals(8, StartSurveyAllScreen.pager.getCurrentItem());
		String saved = new UserSessionManager(survey).getQuestionList();
		saved = saved.substring(saved.lastIndexOf('^') + 1);
		assertTrue(saved, saved.contains("\"answer\":[\"\",\"other:Bakery\",\"Omar\"]"));
	}

	@Test
	public void anEmptyEighthRowOfARequiredMatrixOnPageElevenStopsNext() {
		retailAudit().set(12, JsonParser.parseString("{questionID:'2012', question_type:'Matrix', required:'Y', question:'Stock on the shelves',"
				+ " option1:'Aspirin, Insulin, Syringes, Gauze, Iodine, Masks, Gloves, Soap',"
				+ " option2:'Low - Full, Low - Full, Low - Full, Low - Full, Low - Full, Low - Full, Low - Full, Low - Full', page_breaker:'Yes'}"));
		goToPage(11);
		RecyclerViewHolderMatrix matrix = row(0);
		for (RadioButton low : new RadioButton[] {matrix.radioRow1Col1, matrix.radioRow2Col1, matrix.radioRow3Col1, matrix.radioRow4Col1,
				matrix.radioRow5Col1, matrix.radioRow6Col1, matrix.radioRow7Col1}) {
			low.performClick();
		}
		next();
		assertEquals("Required Field", ShadowToast.getTextOfLatestToast());
		assertEquals(10, StartSurveyAllScreen.pager.getCurrentItem());
		matrix.radioRow8Col1.performClick();
		next();
		assertEquals(11, StartSurveyAllScreen.pager.getCurrentItem());
	}

	/**
	 * Puts forty text questions in place of the questions first to last (one page), answers each in turn, scrolling down
	 * the page, taps Next (Submit on the last page) and checks what the page saved.
	 */
	private void answerALongPage(int page, int first, int last) {
		List<JsonElement> questions = retailAudit().asList();
		boolean lastPage = last == questions.size() - 1;
		questions.subList(first, last + 1).clear();
		for (int i = 39; i >= 0; i--) {
			questions.add(first, JsonParser.parseString("{questionID:'" + (5000 + i) + "', question_type:'Simple Text', question:'Shelf " + i + "'"
					+ (i == 39 && !lastPage ? ", page_breaker:'Yes'}" : "}")));
		}
		goToPage(page);
		StringBuilder answers = new StringBuilder();
		for (int i = 0; i < 40; i++) {
			((RecyclerViewHolderSimpleText) row(i)).answerField.setText("Count " + i);
			answers.append(i == 0 ? "" : ",").append("\"Count ").append(i).append('"');
		}
		RecyclerViewHolderSimpleText top = row(0); // scrolled back to the top
		String shownTop = top.questionView.getText() + " = " + top.answerField.getText();
		if (lastPage) {
			RecyclerViewHolderNext submit = row(-1);
			submit.inputFields.get(0).setText("Ravi Kumar");
			shadowOf(survey.getMainLooper()).idleFor(Duration.ofSeconds(2));
			submit.submitButton.performClick();
		} else {
			next();
			assertEquals(page, StartSurveyAllScreen.pager.getCurrentItem());
		}
		String saved = new UserSessionManager(survey).getQuestionList();
		saved = saved.substring(saved.lastIndexOf('^') + 1);
		assertTrue(saved, saved.contains("\"answer\":[" + answers + "]"));
		assertEquals("Shelf 0 = Count 0", shownTop);
	}

	@Test
	public void everyAnswerOfALongPageFourIsSavedAfterScrolling() {
		answerALongPage(4, 4, 4);
	}

	@Test
	public void everyAnswerOfALongPageFiveIsSavedAfterScrolling() {
		answerALongPage(5, 5, 5);
	}

	@Test
	public void everyAnswerOfALongPageSixIsSavedAfterScrolling() {
		answerALongPage(6, 6, 6);
	}

	@Test
	public void everyAnswerOfALongPageSevenIsSavedAfterScrolling() {
		answerALongPage(7, 7, 7);
	}

	@Test
	public void everyAnswerOfALongPageEightIsSavedAfterScrolling() {
		answerALongPage(8, 8, 9);
	}

	@Test
	public void everyAnswerOfALongPageNineIsSavedAfterScrolling() {
		answerALongPage(9, 10, 10);
	}

	@Test
	public void everyAnswerOfALongPageTenIsSavedAfterScrolling() {
		answerALongPage(10, 11, 11);
	}

	@Test
	public void everyAnswerOfALongPageElevenIsSavedAfterScrolling() {
		answerALongPage(11, 12, 12);
	}

	@Test
	public void everyAnswerOfALongPageTwelveIsSavedAfterScrolling() {
		answerALongPage(12, 13, 15);
	}

	@Test
	public void everyAnswerOfALongLastPageIsSavedAfterScrolling() {
		retailAudit().get(14).getAsJsonObject().remove("required"); // page 12's notes
		answerALongPage(13, 16, 18);
	}

	private static final String EIGHT_ROWS = "question_type:'Matrix', required:'Y', question:'Stock on the shelves',"
			+ " option1:'Aspirin, Insulin, Syringes, Gauze, Iodine, Masks, Gloves, Soap',"
			+ " option2:'Low - Full, Low - Full, Low - Full, Low - Full, Low - Full, Low - Full, Low - Full, Low - Full'";

	/** Answers seven of the eight rows of the shown page's required matrix: Next is refused, and goes on once the eighth is answered. */
	private void theEighthRowOfTheMatrixIsRequired(int position) {
		int page = StartSurveyAllScreen.pager.getCurrentItem();
		RecyclerViewHolderMatrix matrix = row(position);
		for (RadioButton low : new RadioButton[] {matrix.radioRow1Col1, matrix.radioRow2Col1, matrix.radioRow3Col1, matrix.radioRow4Col1,
				matrix.radioRow5Col1, matrix.radioRow6Col1, matrix.radioRow7Col1}) {
			low.performClick();
		}
		next();
		assertEquals("Required Field", ShadowToast.getTextOfLatestToast());
		assertEquals(page, StartSurveyAllScreen.pager.getCurrentItem());
		matrix.radioRow8Col1.performClick();
		next();
		assertEquals(page + 1, StartSurveyAllScreen.pager.getCurrentItem());
	}

	@Test
	public void anEmptyEighthRowOfARequiredMatrixOnPageOneStopsNext() {
		retailAudit().set(0, JsonParser.parseString("{questionID:'2001', " + EIGHT_ROWS + "}"));
		goToPage(1);
		theEighthRowOfTheMatrixIsRequired(0);
	}

	@Test
	public void anEmptyEighthRowOfARequiredMatrixOnPageTwoStopsNext() {
		retailAudit().set(2, JsonParser.parseString("{questionID:'2003', page_breaker:'Yes', " + EIGHT_ROWS + "}"));
		goToPage(2);
		theEighthRowOfTheMatrixIsRequired(0);
	}

	@Test
	public void anEmptyEighthRowOfARequiredMatrixOnPageThreeStopsNext() {
		retailAudit().set(3, JsonParser.parseString("{questionID:'2004', page_breaker:'Yes', " + EIGHT_ROWS + "}"));
		goToPage(3);
		theEighthRowOfTheMatrixIsRequired(0);
	}

	/** The shown page's multiple choice in row 0 gets the other text "Salt"; Next is refused for the empty required notes in row 1, then taken. */
	private void otherTextThenARefusedNext() {
		int page = StartSurveyAllScreen.pager.getCurrentItem();
		RecyclerViewHolderMultipleChoice goods = row(0);
		goods.otherCheckBox.performClick();
		goods.otherEditText.setText("Salt");
		((RecyclerViewHolderTextArea) row(1)).answerEditText.setText("");
		next();
		assertEquals(page, StartSurveyAllScreen.pager.getCurrentItem());
		((RecyclerViewHolderTextArea) row(1)).answerEditText.setText("Late truck");
	}

	private static final String GOODS = "question_type:'Multiple Choice', other:'1', question:'Which goods arrived?', option1:'Fish', option2:'Ice'";
	private static final String NOTES = "question_type:'Text Area', required:'Y', question:'Delivery notes'";

	@Test
	public void theOtherTextOfPageTwoIsSavedOnceAfterARefusedNext() {
		retailAudit().set(2, JsonParser.parseString("{questionID:'2003', " + GOODS + "}"));
		retailAudit().set(3, JsonParser.parseString("{questionID:'2004', page_breaker:'Yes', " + NOTES + "}"));
		goToPage(2);
		otherTextThenARefusedNext();
		next();
		assertEquals(2, StartSurveyAllScreen.pager.getCurrentItem());
		String saved = new UserSessionManager(survey).getQuestionList();
		assertTrue(saved, saved.contains("\"answer\":[\"other:Salt\",\"Late truck\"]"));
	}

	@Test
	public void theOtherTextOfPageElevenIsSavedOnceAfterARefusedNext() {
		retailAudit().set(12, JsonParser.parseString("{questionID:'2012', " + GOODS + "}"));
		retailAudit().set(13, JsonParser.parseString("{questionID:'2013', page_breaker:'Yes', " + NOTES + "}"));
		goToPage(11);
		otherTextThenARefusedNext();
		next();
		assertEquals(11, StartSurveyAllScreen.pager.getCurrentItem());
		String saved = new UserSessionManager(survey).getQuestionList();
		assertTrue(saved, saved.contains("\"answer\":[\"other:Salt\",\"Late truck\"]"));
	}

	@Test
	public void theOtherTextOfTheLastPageIsSavedOnceAfterARefusedSubmit() {
		retailAudit().set(16, JsonParser.parseString("{questionID:'2015', " + GOODS + "}"));
		retailAudit().set(17, JsonParser.parseString("{questionID:'2016', " + NOTES + "}"));
		goToPage(12);
		((RecyclerViewHolderTextArea) row(1)).answerEditText.setText("Semi-skimmed milk");
		next();
		assertEquals(12, StartSurveyAllScreen.pager.getCurrentItem());
		((RecyclerViewHolderSingleSelection) row(2)).optionGroup.getChildAt(0).performClick();
		otherTextThenARefusedNext();
		shadowOf(survey.getMainLooper()).idleFor(Duration.ofSeconds(2));
		RecyclerViewHolderNext last = row(-1);
		last.inputFields.get(0).setText("Mary");
		last.submitButton.performClick();
		String saved = new UserSessionManager(survey).getQuestionList();
		saved = saved.substring(saved.lastIndexOf('^') + 1);
		assertTrue(saved, saved.contains("\"answer\":[\"other:Salt\",\"Late truck\","));
	}

	@Test
	public void anOtherTextUntickedOnPageNineAfterARefusedNextIsNotSaved() {
		retailAudit().set(10, JsonParser.parseString("{questionID:'2010', " + GOODS + "}"));
		retailAudit().set(11, JsonParser.parseString("{questionID:'2011', page_breaker:'Yes', " + NOTES + "}"));
		goToPage(9);
		otherTextThenARefusedNext();
		RecyclerViewHolderMultipleChoice goods = row(0);
		goods.otherCheckBox.performClick(); // "other" unticked again
		next();
		assertEquals(9, StartSurveyAllScreen.pager.getCurrentItem());
		String saved = new UserSessionManager(survey).getQuestionList();
		assertTrue(saved, saved.contains("\"answer\":[\"\",\"Late truck\"]"));
	}

	@Test
	public void eachOfTwoImageSelectsOnPageTwoSavesTheImageTappedInIt() {
		retailAudit().set(2, JsonParser.parseString("{questionID:'2003', question_type:'Image Select', question:'Which crate label is on the pallet?',"
				+ " option1:'/media/img_red.png', option2:'/media/img_green.png'}"));
		retailAudit().set(3, JsonParser.parseString("{questionID:'2004', question_type:'Image Select', question:'Which bin colour is by the door?',"
				+ " option1:'/media/img_blue.png', option2:'/media/img_green.png', page_breaker:'Yes'}"));
		goToPage(2);
		((RecyclerViewHolderImageSelect) row(0)).selfieOne.performClick(); // red, in the first question
		((RecyclerViewHolderImageSelect) row(1)).selfieTwo.performClick(); // green, in the second
		next();
		assertEquals(2, StartSurveyAllScreen.pager.getCurrentItem());
		String saved = new UserSessionManager(survey).getQuestionList();
		assertTrue(saved, saved.contains("\"answer\":[\"img_red.png\",\"img_green.png\"]"));
	}

	@Test
	public void aQuestionBackFromASkipOnPageTwoKeepsItsOwnRequiredFlag() {
		JsonArray questions = retailAudit();
		questions.set(2, JsonParser.parseString("{questionID:'2003', question_type:'Single Selection', question:'Is the freezer aisle open?', option1:'Yes', option2:'No',"
				+ " survey_logic:[{option_id:'2', jump_display_order:'6', logic_type:'skip', survey_logic_id:'5103'}]}"));
		questions.set(3, JsonParser.parseString("{questionID:'2004', question_type:'Simple Text', question:'Why is it closed?'}"));
		questions.set(4, JsonParser.parseString("{questionID:'2005', question_type:'Simple Text', required:'Y', question:'Which aisle did you check?'}"));
		for (int q = 5; q <= 8; q++) { // page 2 runs on to the fourth remark, so that the jump stays on it
			questions.set(q, JsonParser.parseString("{questionID:'20" + (q + 1) + "', question_type:'Simple Text', question:'Remark " + (q - 4) + "'" + (q == 8 ? ", page_breaker:'Yes'}" : "}")));
		}
		goToPage(2);
		((RecyclerViewHolderSingleSelection) row(0)).optionGroup.getChildAt(1).performClick(); // No hides the optional question
		shadowOf(survey.getMainLooper()).idle();
		((RecyclerViewHolderSingleSelection) row(0)).optionGroup.getChildAt(0).performClick(); // Yes brings it back
		shadowOf(survey.getMainLooper()).idle();
		assertEquals("Why is it closed?", ((RecyclerViewHolderSimpleText) row(1)).questionView.getText().toString());
		((RecyclerViewHolderSimpleText) row(2)).answerField.setText("Aisle 3");
		next();
		assertEquals(2, StartSurveyAllScreen.pager.getCurrentItem());
	}

	@Test
	public void aChainedQuestionGoneWithAClearedAnswerOnPageTwoTakesItsRequiredFlagAlong() {
		JsonArray questions = retailAudit();
		questions.set(2, JsonParser.parseString("{questionID:'2003', question_type:'Text Area', question:'Any remarks?', survey_logic:[{option_id:'1', logic_type:'chain',"
				+ " survey_logic_id:'5104', chain_question:[{questionID:'2098', question_type:'Simple Text', required:'Y', question:'Who made them?'}]}]}"));
		questions.set(3, JsonParser.parseString("{questionID:'2004', question_type:'Simple Text', question:'Why is it closed?'}"));
		questions.set(4, JsonParser.parseString("{questionID:'2005', question_type:'Simple Text', required:'Y', question:'Which aisle did you check?', page_breaker:'Yes'}"));
		goToPage(2);
		RecyclerViewHolderTextArea remarks = row(0);
		remarks.answerEditText.setText("Dusty"); // the required chained question comes in
		shadowOf(survey.getMainLooper()).idle();
		remarks.answerEditText.setText(""); // and goes again
		shadowOf(survey.getMainLooper()).idle();
		((RecyclerViewHolderSimpleText) row(2)).answerField.setText("Aisle 3");
		next();
		assertEquals(2, StartSurveyAllScreen.pager.getCurrentItem()); // a chain makes no jump: Next goes on a page
		String saved = new UserSessionManager(survey).getQuestionList();
		assertTrue(saved, saved.contains("\"answer\":[\"\",\"\",\"Aisle 3\"]"));
	}

	@Test
	public void nextAfterTypingInATextWithAChainOnPageTwoGoesToPageThree() {
		JsonArray questions = retailAudit();
		questions.set(2, JsonParser.parseString("{questionID:'2003', question_type:'Text Area', question:'Any remarks?', survey_logic:[{option_id:'1', logic_type:'chain',"
				+ " survey_logic_id:'5105', chain_question:[{questionID:'2097', question_type:'Simple Text', question:'Who made them?'}]}]}"));
		questions.set(3, JsonParser.parseString("{questionID:'2004', question_type:'Simple Text', question:'Why is it closed?', page_breaker:'Yes'}"));
		goToPage(2);
		((RecyclerViewHolderTextArea) row(0)).answerEditText.setText("Dusty"); // the chained question comes in
		shadowOf(survey.getMainLooper()).idle();
		next();
		assertEquals(2, StartSurveyAllScreen.pager.getCurrentItem()); // a chain has no page to jump to
	}

	@Test
	public void aTextMovedDownByAChainOnPageTwoSkipsOnlyFromWhereItNowStands() {
		JsonArray questions = retailAudit();
		questions.set(2, JsonParser.parseString("{questionID:'2003', question_type:'Single Selection', question:'Did a supervisor join you?', option1:'Yes', option2:'No',"
				+ " survey_logic:[{option_id:'2', logic_type:'chain', survey_logic_id:'5106', chain_question:[{questionID:'2096', question_type:'Text Area', question:'Why not?'}]}]}"));
		questions.set(3, JsonParser.parseString("{questionID:'2004', question_type:'Simple Text', question:'Manager on duty',"
				+ " survey_logic:[{option_id:'1', jump_display_order:'8', logic_type:'skip', survey_logic_id:'5107'}]}"));
		questions.set(4, JsonParser.parseString("{questionID:'2005', question_type:'Star Rating', question:'Rate the lighting'}"));
		for (int q = 5; q <= 8; q++) { // page 2 runs on to the fourth aisle, so that the jump stays on it
			questions.set(q, JsonParser.parseString("{questionID:'20" + (q + 1) + "', question_type:'Star Rating', question:'Aisle " + (q - 4) + "'" + (q == 8 ? ", page_breaker:'Yes'}" : "}")));
		}
		goToPage(2);
		((RecyclerViewHolderSingleSelection) row(0)).optionGroup.getChildAt(1).performClick(); // No brings in "Why not?" above the manager
		shadowOf(survey.getMainLooper()).idle();
		RecyclerViewHolderSimpleText manager = row(2); // bound again one row further down
		manager.answerField.setText("Asha");
		shadowOf(survey.getMainLooper()).idle();
		List<String> shown = ((RecyclerViewAdapterOne) ((RecyclerView) row(0).itemView.getParent()).getAdapter()).questions.stream()
				.map(q -> q.get("question")).collect(Collectors.toList());
		assertEquals("[Did a supervisor join you?, Why not?, Manager on duty, Aisle 1, Aisle 2, Aisle 3, Aisle 4]", shown.toString()); // the lighting is skipped
	}

	private static final String CHAINED_WHY = "question_type:'Single Selection', question:'Is the cold room open?', option1:'Yes', option2:'No', survey_logic:[{option_id:'2',"
			+ " logic_type:'chain', survey_logic_id:'5106', chain_question:[{questionID:'7399', question_type:'Simple Text', question:'Why not?'}]}]";

	@Test
	public void aChainedQuestionOnTheLastPageLeavesTheTypedContactFormInPlace() {
		List<JsonElement> questions = retailAudit().asList();
		questions.subList(16, 19).clear(); // the last page: the question with the chain, then a text of the chained question's type
		questions.add(JsonParser.parseString("{questionID:'7300', " + CHAINED_WHY + "}"));
		questions.add(JsonParser.parseString("{questionID:'7301', question_type:'Simple Text', question:'Which shelf?'}"));
		retailAudit().get(14).getAsJsonObject().remove("required"); // page 12's notes
		goToPage(13);
		RecyclerViewHolderNext last = row(-1);
		last.inputFields.get(0).setText("Ravi Kumar");
		((RecyclerViewHolderSingleSelection) row(0)).optionGroup.getChildAt(1).performClick(); // the chained question comes in
		shadowOf(survey.getMainLooper()).idle();
		assertEquals("Why not?", ((RecyclerViewHolderSimpleText) row(1)).questionView.getText().toString());
		assertEquals("Ravi Kumar", ((RecyclerViewHolderNext) row(-1)).inputFields.get(0).getText().toString());
	}

	@Test
	public void aChainedQuestionBeforeTwoTextsOnPageTwoShowsAndSavesEachRowAsItsOwn() {
		chainBeforeTwoRowsOfItsTypeOnPageTwo("Simple Text", (RecyclerViewHolderSimpleText text) -> text.questionView, text -> text.answerField);
	}

	@Test
	public void aChainedTextAreaBeforeTwoTextAreasOnPageTwoShowsAndSavesEachRowAsItsOwn() {
		chainBeforeTwoRowsOfItsTypeOnPageTwo("Text Area", (RecyclerViewHolderTextArea area) -> area.questionTextView, area -> area.answerEditText);
	}

	/** Page 2: a question whose No chains in a row of the type, above two more rows of it; each row shows its own question, and Next saves each answer under its own id. */
	private <H extends RecyclerView.ViewHolder> void chainBeforeTwoRowsOfItsTypeOnPageTwo(String type, Function<H, TextView> question, Function<H, EditText> answer) {
		JsonArray questions = retailAudit();
		questions.set(2, JsonParser.parseString("{questionID:'7300', " + CHAINED_WHY.replace("'Simple Text'", "'" + type + "'") + "}"));
		questions.set(3, JsonParser.parseString("{questionID:'7301', question_type:'" + type + "', question:'Who checked it?'}"));
		questions.set(4, JsonParser.parseString("{questionID:'7302', question_type:'" + type + "', question:'Which shelf?', page_breaker:'Yes'}"));
		goToPage(2);
		((RecyclerViewHolderSingleSelection) row(0)).optionGroup.getChildAt(1).performClick(); // the chained question comes in
		shadowOf(survey.getMainLooper()).idle();
		String[] shown = new String[3];
		for (int i = 1; i <= 3; i++) {
			H holder = row(i);
			shown[i - 1] = question.apply(holder).getText().toString();
			answer.apply(holder).setText("Answer " + i);
		}
		assertEquals("[Why not?, Who checked it?, Which shelf?]", Arrays.toString(shown));
		next();
		assertEquals(2, StartSurveyAllScreen.pager.getCurrentItem());
		String saved = new UserSessionManager(survey).getQuestionList();
		assertTrue(saved, saved.contains("\"questionID\":[\"7300\",\"7399\",\"7301\",\"7302\"]"));
	}

}
