package com.prinovel.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.database.DatabaseOperations;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J43, J46, J47: the settings screen, with the plan flags a login leaves (PRO: 41, 42, 47, 58; FREE: none). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private final UserSessionManager session = new UserSessionManager(RuntimeEnvironment.getApplication());

	private Activity openSettings(boolean pro) {
		session.setAppFontSize(pro);
		session.setAppLanguage(pro);
		session.setAppDataRecovery(pro);
		session.setAppDeleteResponses(pro);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		activity.getFragmentManager().beginTransaction().add(android.R.id.content, new SettingFragment()).commitNow();
		return activity;
	}

	private static void pick(Activity activity, int spinnerId, int position) {
		BetterSpinner spinner = activity.findViewById(spinnerId);
		spinner.performClick();
		shadowOf(activity.getMainLooper()).idle();
		spinner.setListSelection(position);
		spinner.performCompletion();
	}

	private int storedAnswers() {
		DatabaseOperations db = new DatabaseOperations(RuntimeEnvironment.getApplication());
		android.database.Cursor answers = db.getAllAnswers(db);
		int count = answers.getCount();
		answers.close();
		return count;
	}

	@Test
	public void textSizeDateFormatAndBackgroundAreStoredAsTheReadersCompareThem() {
		Activity activity = openSettings(true);
		pick(activity, R.id.spinner_text_size, 2);
		pick(activity, R.id.spinner_date_format, 5);
		activity.findViewById(R.id.rb_02).performClick();
		assertEquals("", session.getSmallFont());
		assertEquals("", session.getNormalFont());
		assertEquals("3", session.getLargeFont());
		assertEquals("yyyy-MM-dd", session.getDateFormat());
		assertEquals(R.id.rb_02, session.getThemeIndex());
	}

	@Test
	public void storageQuotaIsSetFromTheDialog() {
		Activity activity = openSettings(true);
		activity.findViewById(R.id.db_spinner).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		RecyclerView rows = dialog.findViewById(R.id.recycler_view);
		shadowOf(activity.getMainLooper()).idle();
		rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.textView).performClick();
		dialog.findViewById(R.id.btn_set).performClick();
		assertEquals("50MB", session.getDatabaseSize());
		assertEquals("50MB", ((TextView) activity.findViewById(R.id.db_spinner)).getText().toString());
	}

	@Test
	public void deleteResponsesEmptiesTheStoredResponses() {
		DatabaseOperations db = new DatabaseOperations(RuntimeEnvironment.getApplication());
		db.insertSurveyAnswer(db, "u1", "991", "{}", "0");
		db.insertSurveyAnswer(db, "u2", "991", "{}", "1");
		Activity activity = openSettings(true);
		activity.findViewById(R.id.btn_delet_responses).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(activity.getMainLooper()).idle();
		assertEquals(0, storedAnswers());
		assertEquals("Unsent Responses: 0", ((TextView) activity.findViewById(R.id.tv_unsent_response)).getText().toString());
	}

	@Test
	public void withoutThePlansFeaturesTextSizeLanguageAndDeleteAreRefusedAndRecoveryHidden() {
		DatabaseOperations db = new DatabaseOperations(RuntimeEnvironment.getApplication());
		db.insertSurveyAnswer(db, "u1", "991", "{}", "0");
		Activity activity = openSettings(false);
		pick(activity, R.id.spinner_text_size, 3);
		assertEquals("", session.getXlargeFont());
		assertEquals("Normal", ((TextView) activity.findViewById(R.id.spinner_text_size)).getText().toString());
		activity.findViewById(R.id.french).performClick();
		assertEquals("", session.getLanguage());
		activity.findViewById(R.id.btn_delet_responses).performClick();
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(1, storedAnswers());
		assertEquals("Feature not available in your current Plan. Please upgrade.", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, activity.findViewById(R.id.ll_import_and_export).getVisibility());
	}
}
