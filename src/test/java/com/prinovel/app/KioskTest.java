package com.prinovel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.prinovel.R;
import com.prinovel.TestSupport;
import com.prinovel.dashboard.HomeActivity;
import com.prinovel.general.UserSessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/** Kiosk mode from the dashboard's menu keeps the app in front until the agent's password turns it off. */
@RunWith(RobolectricTestRunner.class)
public class KioskTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final UserSessionManager session = new UserSessionManager(app);
	private BackendServer server;

	@Before
	public void startBackend() {
		server = TestSupport.startBackend();
	}

	@After
	public void stopBackend() {
		server.stop();
	}

	private static void turnOff(HomeActivity home, String password) {
		shadowOf(home).clickMenuItem(R.id.action_kios);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.editTextEmail)).setText("jane@acme.test");
		((EditText) dialog.findViewById(R.id.editTextPassword)).setText(password);
		dialog.findViewById(R.id.buttonOk).performClick();
	}

	@Test
	public void kioskModeKeepsTheAppInFrontUntilThePasswordTurnsItOff() {
		HomeActivity home = TestSupport.logInSeededAgent();
		shadowOf(home).clickMenuItem(R.id.action_kios);
		assertTrue(session.isKiosMode());
		assertEquals(home.getString(R.string.kiosk_mode_message), ShadowToast.getTextOfLatestToast());
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(KioskService.class.getName(), started.getComponent().getClassName());
		ServiceController<KioskService> service = Robolectric.buildService(KioskService.class, started).create().startCommand(0, 1);

		// The agent leaves the app: within the service's next check it is brought back.
		home.onBackPressed();
		assertFalse(home.isFinishing());
		shadowOf(app).clearNextStartedActivities();
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(home);
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		Intent front = shadowOf(app).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), front.getComponent().getClassName());
		assertTrue((front.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);

		// Screen off while kiosk mode is on also brings it back.
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(app.getMainLooper()).idle();
		assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		turnOff(home, "wrong");
		assertTrue(session.isKiosMode());
		turnOff(home, "jane1234");
		assertFalse(session.isKiosMode());
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertTrue(shadowOf(service.get()).isStoppedBySelf());
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void aPasswordAnEarlierVersionKeptInPlainTextIsHashedAndStillTurnsKioskModeOff() {
		HomeActivity home = TestSupport.logInSeededAgent();
		app.getSharedPreferences("AndroidExamplePref", Context.MODE_PRIVATE).edit().putString("user_password", "jane1234").commit();

		assertFalse(new UserSessionManager(app).getUserPassword().contains("jane1234"));
		shadowOf(home).clickMenuItem(R.id.action_kios);
		assertTrue(session.isKiosMode());
		turnOff(home, "jane12345");
		assertTrue(session.isKiosMode());
		turnOff(home, "jane1234");
		assertFalse(session.isKiosMode());
	}
}
