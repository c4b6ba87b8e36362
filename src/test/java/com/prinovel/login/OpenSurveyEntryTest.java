package com.prinovel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.EditText;

import com.prinovel.R;
import com.prinovel.TestSupport;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/** The anonymous survey, started as its manifest entry is: by the 6-digit survey id. */
@RunWith(RobolectricTestRunner.class)
public class OpenSurveyEntryTest {

	private BackendServer server;

	@Before
	public void startBackend() {
		server = TestSupport.startBackend();
	}

	@After
	public void stopBackend() {
		server.stop();
	}

	private static OpenSurveyEntry typeId(String id) {
		OpenSurveyEntry entry = Robolectric.buildActivity(OpenSurveyEntry.class, new Intent()).setup().get();
		EditText pin = entry.findViewById(R.id.pin_hidden_edittext);
		for (char digit : id.toCharArray()) {
			pin.append(String.valueOf(digit));
		}
		return entry;
	}

	@Test
	public void anUnknownIdShowsTheServersMessage() {
		typeId("999999");
		TestSupport.idleUntil("the server's answer", () -> "Survey not found".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void aGdprSurveyWithoutAnOfficerLeavesTheScreenFree() {
		for (BackendServer.Company company : server.companies) company.eu_countries_status = "On";
		OpenSurveyEntry entry = typeId("306518");
		TestSupport.idleUntil("the officer message", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Data Protection Officer"));
		assertFalse(entry.progressDialog.isShowing());
	}

	@Test
	public void theSeededOpenSurveyRunsAndItsAnswersReachTheServer() {
		OpenSurveyEntry entry = typeId("306518");
		TestSupport.idleUntil("the survey to open", () -> shadowOf(entry).peekNextStartedActivity() != null);
		WelcomeMessage welcome = TestSupport.follow(entry, WelcomeMessage.class);
		welcome.findViewById(R.id.btn_start).performClick();
		StartSurveyAllScreen survey = TestSupport.follow(welcome, StartSurveyAllScreen.class);
		RecyclerView list = FragmentOne.recyclerView;
		RecyclerViewHolderSingleSelection recommend = (RecyclerViewHolderSingleSelection) list.findViewHolderForAdapterPosition(0);
		recommend.optionGroup.getChildAt(0).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		int last = list.getAdapter().getItemCount() - 1;
		for (int i = 0; i <= last; i++) { // scrolled down through every row to the last, as a user does
			int row = i;
			TestSupport.idleUntil("row " + row, () -> {
				list.scrollToPosition(row);
				return list.findViewHolderForAdapterPosition(row) != null;
			});
		}
		RecyclerViewHolderNext next = (RecyclerViewHolderNext) list.findViewHolderForAdapterPosition(last);
		next.inputFields.get(0).setText("Ann Visitor");
		next.inputFields.get(1).setText("ann@visitor.test");
		next.submitButton.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		TestSupport.follow(survey, FormFragment.class); // sends the answers at once
		TestSupport.idleUntil("the answers to reach the server", () -> !server.responses.isEmpty());
		BackendServer.StoredResponse sent = server.responses.get(0);
		assertEquals("openSurveySubmit", sent.source);
		assertEquals("306518", sent.questionnaireID);
		assertEquals("Yes", sent.body.getAsJsonArray("answer").get(0).getAsString());
		assertEquals("Ann Visitor", sent.body.getAsJsonArray("field_value").get(0).getAsString());
	}
}
