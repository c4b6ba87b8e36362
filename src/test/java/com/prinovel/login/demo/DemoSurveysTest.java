package com.prinovel.login.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.TestSupport;
import com.prinovel.dashboard.HomeActivity;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.ThankYouFragment;
import com.prinovel.survey.multiple_screen.FragmentOne;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;
import com.prinovel.survey.single_screen.RecyclerViewHolderNext;
import com.prinovel.survey.single_screen.RecyclerViewHolderSingleSelection;
import com.prinovel.survey.submit_form.FormFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;

import backend.BackendServer;

/** The demo surveys: the demo company's surveys come with every agent's survey list and are listed on their own screen. */
@RunWith(RobolectricTestRunner.class)
public class DemoSurveysTest {

	private BackendServer server;

	@Before
	public void startBackend() {
		server = TestSupport.startBackend();
	}

	@After
	public void stopBackend() {
		server.stop();
	}

	@Test
	public void theDemoListShowsTheDemoSurveysAndOneRunsWithoutStoringOrSending() {
		HomeActivity home = TestSupport.logInSeededAgent();
		DatabaseOperations db = new DatabaseOperations(home);
		TestSupport.idleUntil("the demo survey's questions", () -> {
			Cursor c = db.getQuestionsByQuestionnaireId(db, "991");
			int n = c.getCount();
			c.close();
			return n == 3;
		});
		DemoSurveys demo = Robolectric.buildActivity(DemoSurveys.class, new Intent()).setup().get();
		assertEquals(2, DemoSurveys.sharedAdapter.getGroupCount());
		int g = "991".equals(((HashMap) DemoSurveys.sharedAdapter.getGroup(0)).get("questionnaireID")) ? 0 : 1;
		assertEquals("Demo: one-page survey", ((HashMap) DemoSurveys.sharedAdapter.getGroup(g)).get("title"));

		DemoSurveys.sharedAdapter.getGroupView(g, false, null, new FrameLayout(demo)).findViewById(R.id.start).performClick();
		StartSurveyAllScreen survey = TestSupport.follow(demo, StartSurveyAllScreen.class);
		RecyclerView list = FragmentOne.recyclerView;
		((RecyclerViewHolderSingleSelection) list.findViewHolderForAdapterPosition(0)).optionGroup.getChildAt(1).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		int last = list.getAdapter().getItemCount() - 1;
		TestSupport.idleUntil("the last row", () -> {
			list.scrollToPosition(last);
			return list.findViewHolderForAdapterPosition(last) != null;
		});
		((RecyclerViewHolderNext) list.findViewHolderForAdapterPosition(last)).submitButton.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		FormFragment form = TestSupport.follow(survey, FormFragment.class);
		TestSupport.follow(form, ThankYouFragment.class);
		Cursor answers = db.getAllAnswers(db);
		assertEquals(0, answers.getCount());
		answers.close();
		assertTrue(server.responses.isEmpty());
	}
}
