package com.prinovel.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.TestSupport;
import com.prinovel.update.UpdateChecker;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/** J49-J53: help, support messages, the rate dialog and the update check. */
@RunWith(RobolectricTestRunner.class)
public class HelpSupportTest {

	@After
	public void clearStore() {
		System.clearProperty("store.version");
	}

	private static Activity host() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void helpListsItsQuestionsAndOneExpandsToItsAnswer() {
		Activity activity = host();
		activity.getFragmentManager().beginTransaction().add(android.R.id.content, new HelpFragment()).commitNow();
		assertEquals("Help", activity.getActionBar().getTitle());
		ExpandableListView list = activity.findViewById(R.id.laptop_list);
		assertEquals(14, list.getExpandableListAdapter().getGroupCount());
		list.performItemClick(list.getChildAt(0), 0, 0);
		shadowOf(activity.getMainLooper()).idle();
		assertTrue(list.isGroupExpanded(0));
		TextView answer = list.getChildAt(1).findViewById(R.id.laptop);
		assertTrue(answer.getText().toString().startsWith("Go to 'Create a Survey'"));
	}

	@Test
	public void supportMessageReachesTheServerAndShowsInTheChatList() throws Exception {
		BackendServer server = TestSupport.startBackend();
		try {
			logIn();
			Activity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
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
		} finally {
			server.stop();
		}
	}

	/** The session the login screen leaves (the login screen is not in the build yet). */
	private static void logIn() throws Exception {
		UserSessionManager session = new UserSessionManager(RuntimeEnvironment.getApplication());
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18080/api/login").openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write(("email=jane%40acme.test&password=jane1234&key=prinovel-local-key&device_uuid="
				+ session.getDeviceId()).getBytes(StandardCharsets.UTF_8));
		JSONObject d = new JSONObject(new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getJSONObject("data");
		session.setRtoken(d.getString("device_token"));
		session.setUsername(d.getString("email"));
		session.setAgentId(d.getString("agentID"));
		session.setCompanyId(d.getString("companyID"));
	}

	@Test
	public void rateDialogOffersItsChoicesAndFeedbackOpens() {
		Activity activity = host();
		new RateThisApp(activity).show();
		Dialog rate = ShadowDialog.getLatestDialog();
		assertEquals("Rate now", ((Button) rate.findViewById(R.id.btn_rate_now)).getText().toString());
		assertEquals("Remind me later", ((Button) rate.findViewById(R.id.btn_remind_mi_later)).getText().toString());
		rate.findViewById(R.id.btn_feedback).performClick();
		assertEquals(FeedBackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void updateCheckShowsWhatsNewOnlyForANewerStoreVersion() {
		Activity activity = host();
		new UpdateChecker(activity);
		System.setProperty("store.version", "5.7.2");
		UpdateChecker.check();
		assertEquals(null, ShadowDialog.getLatestDialog());
		System.setProperty("store.version", "5.10.0");
		UpdateChecker.check();
		Dialog update = ShadowDialog.getLatestDialog();
		assertTrue(update instanceof UpDateVersionDialog);
		RecyclerView rows = update.findViewById(R.id.recycler_view);
		assertEquals(2, rows.getAdapter().getItemCount());
		shadowOf(activity.getMainLooper()).idle();
		assertEquals("Version 5.7.2", ((TextView) rows.getChildAt(0).findViewById(R.id.titleTextView)).getText().toString());
		assertEquals("Improved Sync Performance & Bug Fixes",
				((TextView) rows.getChildAt(1).findViewById(R.id.messageTextView)).getText().toString());
	}
}
