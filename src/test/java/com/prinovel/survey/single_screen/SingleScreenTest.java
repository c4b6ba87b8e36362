package com.prinovel.survey.single_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;

import com.prinovel.R;
import com.prinovel.TestSupport;
import com.prinovel.dashboard.HomeActivity;
import com.prinovel.database.DatabaseOperations;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The one-survey upload screen, started as its manifest entry is, for a survey with a stored response. */
@RunWith(RobolectricTestRunner.class)
public class SingleScreenTest {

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
	public void syncSendsTheSurveysStoredResponsesAndDeletesThemOnceSaved() {
		HomeActivity home = TestSupport.logInSeededAgent();
		DatabaseOperations db = new DatabaseOperations(home);
		db.insertSurveyAnswer(db, "U1", "482913", "{\"lat\":\"0.0\",\"lon\":\"0.0\",\"questionnaireID\":\"482913\",\"questionID\":[\"1006\"],"
				+ "\"question_type\":[\"Star Rating\"],\"answer\":[\"4.0\"],\"required\":[\"Y\"],\"image_Qid\":[],\"image_question_type\":[],"
				+ "\"image_question_required\":[],\"imagearray\":[],\"field_name\":[\"Full name\"],\"field_type\":[\"name\"],"
				+ "\"field_required\":[\"Y\"],\"field_value\":[\"Ann\"],\"uniqueUserId\":\"U1\",\"time_stamp\":\"2025-03-10 10:00:00\"}", "0");
		Intent intent = new Intent().putExtra("questionnaireID", "482913").putExtra("title", "Customer feedback").putExtra("mode", "NotOpen");
		SingleScreen screen = Robolectric.buildActivity(SingleScreen.class, intent).setup().get();

		shadowOf(screen).clickMenuItem(R.id.action_check_updates);
		// the dashboard's own sync at log in shows the same toast: wait for the stored response to go
		TestSupport.idleUntil("the upload to finish", () -> {
			Cursor left = db.getAnswersByQuestionnaireId("482913");
			int count = left.getCount();
			left.close();
			return count == 0;
		});
		assertEquals("U1", server.responses.get(0).uniqueUserId);
		assertEquals("surveySubmit", server.responses.get(0).source);
	}

	/** A second sync on the same screen sends what is stored now, not again what the first one sent. */
	@Test
	public void aSecondSyncSendsOnlyTheResponsesStillStored() {
		HomeActivity home = TestSupport.logInSeededAgent();
		TestSupport.idleUntil("the dashboard's sync to finish", () -> "Sync complete".equals(ShadowToast.getTextOfLatestToast()));
		DatabaseOperations db = new DatabaseOperations(home);
		Intent intent = new Intent().putExtra("questionnaireID", "482913").putExtra("title", "Customer feedback").putExtra("mode", "NotOpen");
		SingleScreen screen = Robolectric.buildActivity(SingleScreen.class, intent).setup().get();
		for (String id : new String[] {"U1", "U2"}) {
			db.insertSurveyAnswer(db, id, "482913", "{\"lat\":\"0.0\",\"lon\":\"0.0\",\"questionnaireID\":\"482913\",\"questionID\":[\"1006\"],"
					+ "\"question_type\":[\"Star Rating\"],\"answer\":[\"4.0\"],\"required\":[\"Y\"],\"image_Qid\":[],\"image_question_type\":[],"
					+ "\"image_question_required\":[],\"imagearray\":[],\"field_name\":[\"Full name\"],\"field_type\":[\"name\"],"
					+ "\"field_required\":[\"Y\"],\"field_value\":[\"Ann\"],\"uniqueUserId\":\"" + id + "\",\"time_stamp\":\"2025-03-10 10:00:00\"}", "0");
			shadowOf(screen).clickMenuItem(R.id.action_check_updates);
			TestSupport.idleUntil("the sync dialog to close", () -> !SingleScreen.getProgressDialog(screen).isShowing());
			assertEquals(id, server.responses.get(0).uniqueUserId);
			server.responses.clear(); // what the next sync sends, alone
		}
	}

	@Test
	public void aResponseTheServerRefusesEndsTheSyncWithTheDialogClosed() {
		HomeActivity home = TestSupport.logInSeededAgent();
		DatabaseOperations db = new DatabaseOperations(home);
		db.insertSurveyAnswer(db, "U1", "999999", "{\"lat\":\"0.0\",\"lon\":\"0.0\",\"questionnaireID\":\"999999\",\"uniqueUserId\":\"U1\"}", "0");
		Intent intent = new Intent().putExtra("questionnaireID", "999999").putExtra("title", "Old survey").putExtra("mode", "NotOpen");
		SingleScreen screen = Robolectric.buildActivity(SingleScreen.class, intent).setup().get();

		shadowOf(screen).clickMenuItem(R.id.action_check_updates);
		assertTrue(SingleScreen.getProgressDialog(screen).isShowing());
		TestSupport.idleUntil("the sync dialog to close", () -> !SingleScreen.getProgressDialog(screen).isShowing());
		assertTrue(server.responses.isEmpty());
	}

	/** The connection is lost as the stored response is sent: it stays on the device for a later sync. */
	@Test
	public void aSyncWithoutAConnectionKeepsTheStoredResponse() {
		HomeActivity home = TestSupport.logInSeededAgent();
		TestSupport.idleUntil("the dashboard's sync to finish", () -> "Sync complete".equals(ShadowToast.getTextOfLatestToast()));
		DatabaseOperations db = new DatabaseOperations(home);
		db.insertSurveyAnswer(db, "U1", "482913", "{\"lat\":\"0.0\",\"lon\":\"0.0\",\"questionnaireID\":\"482913\",\"questionID\":[\"1006\"],"
				+ "\"question_type\":[\"Star Rating\"],\"answer\":[\"4.0\"],\"uniqueUserId\":\"U1\",\"time_stamp\":\"2025-03-10 10:00:00\"}", "0");
		Intent intent = new Intent().putExtra("questionnaireID", "482913").putExtra("title", "Customer feedback").putExtra("mode", "NotOpen");
		SingleScreen screen = Robolectric.buildActivity(SingleScreen.class, intent).setup().get();
		server.stop();

		shadowOf(screen).clickMenuItem(R.id.action_check_updates);
		TestSupport.idleUntil("the sync dialog to close", () -> !SingleScreen.getProgressDialog(screen).isShowing());
		assertEquals(home.getString(R.string.some_problem), ShadowToast.getTextOfLatestToast());
		Cursor left = db.getAnswersByQuestionnaireId("482913");
		assertEquals(1, left.getCount());
		left.close();
		server = TestSupport.startBackend(); // for the stop after the test
	}
}
