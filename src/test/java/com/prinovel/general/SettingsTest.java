package com.prinovel.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.TestSupport;
import com.prinovel.dashboard.HomeActivity;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.login.WelcomeMessage;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;
import com.prinovel.survey.single_screen.RecyclerViewHolderDateCapture;
import com.prinovel.survey.single_screen.RecyclerViewHolderSimpleText;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.BackendServer;

/** The settings screen from the dashboard's drawer, and the plan's gates on it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private final UserSessionManager session = new UserSessionManager(RuntimeEnvironment.getApplication());
	private BackendServer server;

	@Before
	public void startBackend() {
		server = TestSupport.startBackend();
	}

	@After
	public void stopBackend() {
		server.stop();
	}

	private static void drawer(HomeActivity home, int position) {
		((ListView) home.findViewById(R.id.list_slidermenu)).performItemClick(null, position, position);
		shadowOf(home.getMainLooper()).idle();
	}

	private static HomeActivity openSettings() {
		HomeActivity home = TestSupport.logInSeededAgent();
		drawer(home, 5);
		return home;
	}

	private static void pick(Activity activity, int spinnerId, int position) {
		BetterSpinner spinner = activity.findViewById(spinnerId);
		spinner.performClick();
		shadowOf(activity.getMainLooper()).idle();
		spinner.setListSelection(position);
		spinner.performCompletion();
	}

	private static RecyclerView.ViewHolder row(StartSurveyAllScreen survey, int position) {
		RecyclerView rows = survey.findViewById(R.id.recycler_view);
		rows.scrollToPosition(position);
		shadowOf(survey.getMainLooper()).idle();
		return rows.findViewHolderForAdapterPosition(position);
	}

	private int storedAnswers() {
		DatabaseOperations db = new DatabaseOperations(RuntimeEnvironment.getApplication());
		Cursor answers = db.getAllAnswers(db);
		int count = answers.getCount();
		answers.close();
		return count;
	}

	@Test
	public void textSizeDateFormatAndBackgroundChangedInSettingsAreReadBackByTheSurveyScreens() {
		HomeActivity home = openSettings();
		TestSupport.idleUntil("the sync to finish", () -> "Sync complete".equals(ShadowToast.getTextOfLatestToast()));
		pick(home, R.id.spinner_text_size, 2);
		pick(home, R.id.spinner_date_format, 5);
		home.findViewById(R.id.rb_02).performClick();
		drawer(home, 0);
		ExpandableListView list = home.findViewById(R.id.expandableListView);
		TextView title = list.getChildAt(0).findViewById(R.id.textViewSurveyTitle);
		assertEquals(home.getResources().getDimensionPixelSize(R.dimen._14sdp), title.getTextSize(), 0);

		list.expandGroup(0);
		shadowOf(home.getMainLooper()).idle();
		list.getChildAt(0).findViewById(R.id.start).performClick();
		WelcomeMessage welcome = TestSupport.follow(home, WelcomeMessage.class);
		welcome.findViewById(R.id.btn_start).performClick();
		StartSurveyAllScreen survey = TestSupport.follow(welcome, StartSurveyAllScreen.class);
		assertEquals(R.drawable.gradient_two, shadowOf(survey.findViewById(R.id.coordinatorLayout).getBackground()).getCreatedFromResId());
		RecyclerViewHolderSimpleText text = (RecyclerViewHolderSimpleText) row(survey, 4);
		assertEquals(survey.getResources().getDimensionPixelSize(R.dimen._17sdp), text.questionView.getTextSize(), 0);
		RecyclerViewHolderDateCapture date = (RecyclerViewHolderDateCapture) row(survey, 10);
		date.dateTextView.performClick();
		((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(survey.getMainLooper()).idle();
		assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), date.dateTextView.getText().toString());
	}

	@Test
	public void theSmallTextSizeChosenInSettingsKeepsTheSupportingTextSmall() {
		HomeActivity home = openSettings();
		TestSupport.idleUntil("the sync to finish", () -> "Sync complete".equals(ShadowToast.getTextOfLatestToast()));
		pick(home, R.id.spinner_text_size, 0);
		drawer(home, 0);
		ExpandableListView list = home.findViewById(R.id.expandableListView);
		list.expandGroup(0);
		shadowOf(home.getMainLooper()).idle();
		list.getChildAt(0).findViewById(R.id.start).performClick();
		WelcomeMessage welcome = TestSupport.follow(home, WelcomeMessage.class);
		welcome.findViewById(R.id.btn_start).performClick();
		StartSurveyAllScreen survey = TestSupport.follow(welcome, StartSurveyAllScreen.class);
		TextView supporting = row(survey, 6).itemView.findViewById(R.id.tv_supporting_text); // the recommendation score
		assertEquals(survey.getResources().getDimensionPixelSize(R.dimen._7sdp), supporting.getTextSize(), 0);
	}

	@Test
	public void storageQuotaIsSetFromTheDialog() {
		HomeActivity home = openSettings();
		home.findViewById(R.id.db_spinner).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		RecyclerView rows = dialog.findViewById(R.id.recycler_view);
		shadowOf(home.getMainLooper()).idle();
		rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.textView).performClick();
		dialog.findViewById(R.id.btn_set).performClick();
		assertEquals("50MB", session.getDatabaseSize());
		assertEquals("50MB", ((TextView) home.findViewById(R.id.db_spinner)).getText().toString());
	}

	@Test
	public void deleteResponsesEmptiesTheStoredResponses() {
		DatabaseOperations db = new DatabaseOperations(RuntimeEnvironment.getApplication());
		db.insertSurveyAnswer(db, "u1", "482913", "{}", "0");
		db.insertSurveyAnswer(db, "u2", "482913", "{}", "1");
		HomeActivity home = openSettings();
		assertEquals("Unsent Responses: 1", ((TextView) home.findViewById(R.id.tv_unsent_response)).getText().toString());
		home.findViewById(R.id.btn_delet_responses).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(home.getMainLooper()).idle();
		assertEquals(0, storedAnswers());
		assertEquals("Unsent Responses: 0", ((TextView) home.findViewById(R.id.tv_unsent_response)).getText().toString());
	}

	@Test
	public void onTheFreePlanTextSizeLanguageAndDeleteAreRefusedAndRecoveryHidden() {
		server.companies.get(0).plan_id = "1";
		DatabaseOperations db = new DatabaseOperations(RuntimeEnvironment.getApplication());
		db.insertSurveyAnswer(db, "u1", "482913", "{}", "0");
		HomeActivity home = openSettings();
		pick(home, R.id.spinner_text_size, 3);
		assertEquals("", session.getXlargeFont());
		assertEquals("Normal", ((TextView) home.findViewById(R.id.spinner_text_size)).getText().toString());
		home.findViewById(R.id.french).performClick();
		assertEquals("", session.getLanguage());
		ShadowDialog.reset();
		home.findViewById(R.id.btn_delet_responses).performClick();
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(1, storedAnswers());
		assertEquals("Feature not available in your current Plan. Please upgrade.", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, home.findViewById(R.id.ll_import_and_export).getVisibility());
	}
}
