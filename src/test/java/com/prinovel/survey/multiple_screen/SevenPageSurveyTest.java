package com.prinovel.survey.multiple_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.TestSupport;
import com.prinovel.dashboard.HomeActivity;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.ThankYouFragment;
import com.prinovel.survey.GDPRActivity;
import com.prinovel.survey.GDPRAlert;
import com.prinovel.survey.single_screen.RecyclerViewHolderBoolean;
import com.prinovel.survey.single_screen.RecyclerViewHolderNext;
import com.prinovel.survey.single_screen.RecyclerViewHolderSingleSelection;
import com.prinovel.survey.single_screen.RecyclerViewHolderSmilyRating;
import com.prinovel.survey.single_screen.RecyclerViewHolderStarRating;
import com.prinovel.survey.submit_form.FormFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/** Paging, skips and required answers on the seeded seven-page survey "Site inspection" (pages 2 to 7 run on adapters One to Six). */
@RunWith(RobolectricTestRunner.class)
public class SevenPageSurveyTest {

	private BackendServer server;
	private StartSurveyAllScreen survey;

	@Before
	public void openSurveyFromTheDashboard() {
		server = TestSupport.startBackend();
		HomeActivity home = TestSupport.logInSeededAgent("lena@nordlicht.test", "lena1234");
		ExpandableListView list = home.findViewById(R.id.expandableListView);
		TestSupport.idleUntil("the survey list", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2);
		for (int g = 0; g < 2; g++) {
			View row = list.getExpandableListAdapter().getGroupView(g, false, null, list);
			if (((TextView) row.findViewById(R.id.textViewSurveyTitle)).getText().toString().startsWith("Site inspection")) {
				row.findViewById(R.id.start).performClick();
			}
		}
		GDPRAlert consent = TestSupport.follow(home, GDPRAlert.class);
		consent.gdprComplianceLink.performClick(); // the compliance page shows the policies as text, not their HTML
		ViewGroup page = (ViewGroup) ((ViewGroup) TestSupport.follow(consent, GDPRActivity.class).findViewById(android.R.id.content)).getChildAt(0);
		String policies = ((TextView) page.getChildAt(0)).getText().toString();
		assertTrue(policies, policies.contains("We keep your answers only to improve our events.") && !policies.contains("<p>"));
		consent.findViewById(R.id.btn_next).performClick();
		survey = TestSupport.follow(consent, StartSurveyAllScreen.class);
	}

	@After
	public void stopBackend() {
		server.stop();
	}

	/** The holder of a row of the page the pager shows, laid out. */
	@SuppressWarnings("unchecked")
	private <T extends RecyclerView.ViewHolder> T row(int position) {
		RecyclerView rows = survey.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + StartSurveyAllScreen.pager.getId() + ":" + StartSurveyAllScreen.pager.getCurrentItem())
				.getView().findViewById(R.id.recycler_view);
		rows.scrollToPosition(position < 0 ? rows.getAdapter().getItemCount() - 1 : position);
		rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		rows.layout(0, 0, 1080, 1920);
		return (T) rows.findViewHolderForAdapterPosition(position < 0 ? rows.getAdapter().getItemCount() - 1 : position);
	}

	/** Taps Next (the last row), once the button's one-second guard has passed. */
	private void next() {
		shadowOf(survey.getMainLooper()).idleFor(Duration.ofSeconds(2));
		RecyclerViewHolderNext buttons = row(-1);
		(buttons.nextButton.getVisibility() == View.VISIBLE ? buttons.nextButton : buttons.submitButton).performClick();
		shadowOf(survey.getMainLooper()).idle();
	}

	private void answerFirstTwoPages(boolean clean) {
		((RecyclerViewHolderSingleSelection) row(0)).optionGroup.getChildAt(0).performClick();
		next();
		RecyclerViewHolderBoolean cleanQuestion = row(1);
		(clean ? cleanQuestion.yesView : cleanQuestion.noView).performClick();
		shadowOf(survey.getMainLooper()).idle();
	}

	@Test
	public void sevenPagesRunToTheLastPageAndTheResponseIsSaved() {
		assertEquals(7, StartSurveyAllScreen.pager.getAdapter().getCount());
		answerFirstTwoPages(true);
		next();
		((RecyclerViewHolderStarRating) row(0)).ratingBar.setRating(4);
		next();
		next();
		next();
		RecyclerViewHolderSmilyRating staff = row(0);
		staff.answerOneSmilyFour.performClick();
		staff.answerTwoSmilyFive.performClick();
		next();
		assertEquals(6, StartSurveyAllScreen.pager.getCurrentItem());
		((RecyclerViewHolderNext) row(-1)).inputFields.get(0).setText("Ann Lee");
		next();

		FormFragment form = TestSupport.follow(survey, FormFragment.class);
		TestSupport.follow(form, ThankYouFragment.class);
		DatabaseOperations db = new DatabaseOperations(form);
		Cursor saved = db.getAllAnswers(db);
		assertTrue(saved.moveToLast());
		String response = saved.getString(saved.getColumnIndexOrThrow("response"));
		saved.close();
		for (String part : new String[] {"\"questionID\":[\"6001\",\"6002\",\"6003\",\"6004\",\"6005\",\"6006\",\"6007\",\"6008\",\"6009\"]",
				"\"Kitchen\"", "\"Yes\"", "\"4.0\"", "\"1-4,2-5\"", "\"field_value\":[\"Ann Lee\"]"}) {
			assertTrue(part + " in " + response, response.contains(part));
		}
	}

	@Test
	public void nextRefusesAnUnansweredRequiredQuestion() {
		answerFirstTwoPages(true);
		next();
		next();
		assertEquals("Required Field", ShadowToast.getTextOfLatestToast());
		assertEquals(2, StartSurveyAllScreen.pager.getCurrentItem());
		assertEquals(View.VISIBLE, ((RecyclerViewHolderStarRating) row(0)).requiredLayout.getVisibility());
	}

	@Test
	public void thePageSkipJumpsToThePageItsRuleNamesAndPreviousReturns() {
		answerFirstTwoPages(true);
		assertEquals(1, StartSurveyAllScreen.pager.getCurrentItem());
		((RecyclerViewHolderBoolean) row(1)).noView.performClick();
		shadowOf(survey.getMainLooper()).idle();
		assertEquals(5, StartSurveyAllScreen.pager.getCurrentItem());
		shadowOf(survey.getMainLooper()).idleFor(Duration.ofSeconds(2));
		((RecyclerViewHolderNext) row(-1)).previousButton.performClick();
		shadowOf(survey.getMainLooper()).idle();
		assertEquals(1, StartSurveyAllScreen.pager.getCurrentItem());
	}
}
