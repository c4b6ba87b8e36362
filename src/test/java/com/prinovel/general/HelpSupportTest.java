package com.prinovel.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.TestSupport;
import com.prinovel.dashboard.HomeActivity;
import com.prinovel.update.UpdateChecker;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** After the seeded agent jane@acme.test logs in: help, the rate dialog, support messages, the update check. */
@RunWith(RobolectricTestRunner.class)
public class HelpSupportTest {
	private final UserSessionManager session = new UserSessionManager(RuntimeEnvironment.getApplication());
	private BackendServer server;
	private HomeActivity home;

	@Before
	public void start() {
		server = TestSupport.startBackend();
	}

	@After
	public void stop() {
		server.stop();
		System.clearProperty("store.version");
	}

	/** Logs in as a returning user whose tenth start brings the rate dialog after the first sync. */
	private Dialog rateDialogAfterLogin() {
		session.setAppOpenCount(9);
		home = TestSupport.logInSeededAgent();
		TestSupport.idleUntil("the rate dialog", () -> ShadowDialog.getLatestDialog() instanceof RateThisApp);
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void helpListsItsQuestionsAndOneExpandsToItsAnswer() {
		home = TestSupport.logInSeededAgent();
		((ListView) home.findViewById(R.id.list_slidermenu)).performItemClick(null, 2, 2);
		shadowOf(home.getMainLooper()).idle();
		assertEquals("Help", home.getActionBar().getTitle());
		ExpandableListView list = home.findViewById(R.id.laptop_list);
		assertEquals(14, list.getExpandableListAdapter().getGroupCount());
		list.performItemClick(list.getChildAt(0), 0, 0);
		shadowOf(home.getMainLooper()).idle();
		assertTrue(list.isGroupExpanded(0));
		TextView answer = list.getChildAt(1).findViewById(R.id.laptop);
		assertTrue(answer.getText().toString().startsWith("Go to 'Create a Survey'"));
	}

	@Test
	public void rateDialogOffersItsChoicesAndRemindsLater() {
		Dialog rate = rateDialogAfterLogin();
		assertEquals("Rate now", ((Button) rate.findViewById(R.id.btn_rate_now)).getText().toString());
		assertEquals("Send feedback", ((Button) rate.findViewById(R.id.btn_feedback)).getText().toString());
		rate.findViewById(R.id.btn_remind_mi_later).performClick();
		assertEquals(1, session.getRemindMeLater());
	}

	@Test
	public void feedbackSendsASupportMessageToTheServerAndShowsItInTheChatList() {
		Dialog rate = rateDialogAfterLogin();
		rate.findViewById(R.id.btn_feedback).performClick();
		Activity feedback = TestSupport.follow(home, FeedBackActivity.class);
		BetterSpinner subject = feedback.findViewById(R.id.drop_down_quetion);
		subject.performClick();
		shadowOf(feedback.getMainLooper()).idle();
		subject.setListSelection(0);
		shadowOf(feedback.getMainLooper()).idle();
		subject.performCompletion();
		((EditText) feedback.findViewById(R.id.rpytext)).setText("The sync stops at 3 of 5");
		feedback.findViewById(R.id.ll_send).performClick();
		RecyclerView chat = feedback.findViewById(R.id.recycler_view);
		TestSupport.idleUntil("the sent message", () -> chat.getAdapter().getItemCount() == 1);
		assertEquals("Account", server.supportMails.get(0).subject);
		assertEquals("The sync stops at 3 of 5", server.supportMails.get(0).message);
		shadowOf(feedback.getMainLooper()).idle();
		assertEquals("The sync stops at 3 of 5",
				((TextView) chat.getChildAt(0).findViewById(R.id.messageTextView)).getText().toString());
	}

	@Test
	public void aSupportMessageThatFailsToSendIsKeptAndTheFailureShown() {
		Dialog rate = rateDialogAfterLogin();
		rate.findViewById(R.id.btn_feedback).performClick();
		Activity feedback = TestSupport.follow(home, FeedBackActivity.class);
		BetterSpinner subject = feedback.findViewById(R.id.drop_down_quetion);
		subject.performClick();
		shadowOf(feedback.getMainLooper()).idle();
		subject.setListSelection(0);
		subject.performCompletion();
		EditText input = feedback.findViewById(R.id.rpytext);
		input.setText("The sync stops at 3 of 5");
		server.stop(); // the server can't be reached
		feedback.findViewById(R.id.ll_send).performClick();
		TestSupport.idleUntil("the message back in its field", () -> input.getText().toString().equals("The sync stops at 3 of 5"));
		assertEquals("Connection error", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void updateCheckShowsWhatsNewOnlyForANewerStoreVersion() {
		session.setRemindMeLater(4);
		session.setAppVersion(1);
		System.setProperty("store.version", "5.10.0");
		TestSupport.logInSeededAgent();
		TestSupport.idleUntil("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpDateVersionDialog);
		Dialog update = ShadowDialog.getLatestDialog();
		RecyclerView rows = update.findViewById(R.id.recycler_view);
		shadowOf(update.getContext().getMainLooper()).idle();
		assertEquals(2, rows.getAdapter().getItemCount());
		assertEquals("Version 5.7.2", ((TextView) rows.getChildAt(0).findViewById(R.id.titleTextView)).getText().toString());
		assertEquals("Improved Sync Performance & Bug Fixes",
				((TextView) rows.getChildAt(1).findViewById(R.id.messageTextView)).getText().toString());
		update.findViewById(R.id.btn_close).performClick();
		System.setProperty("store.version", "5.7.2");
		UpdateChecker.check();
		assertSame(update, ShadowDialog.getLatestDialog());
	}
}
