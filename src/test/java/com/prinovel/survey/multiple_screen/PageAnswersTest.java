package com.prinovel.survey.multiple_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.prinovel.R;
import com.prinovel.TestSupport;
import com.prinovel.dashboard.HomeActivity;
import com.prinovel.general.UserSessionManager;
import com.prinovel.login.WelcomeMessage;
import com.prinovel.survey.single_screen.RecyclerViewHolderBoolean;
import com.prinovel.survey.single_screen.RecyclerViewHolderNext;
import com.prinovel.survey.single_screen.RecyclerViewHolderSingleSelection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/** The answers of page 3 (adapter Two) and page 10 (adapter Nine) go with the response: the seeded "Retail audit", changed on the server before the log in. */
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
}
