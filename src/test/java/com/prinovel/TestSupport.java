package com.prinovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.prinovel.dashboard.HomeActivity;
import com.prinovel.general.UserSessionManager;
import com.prinovel.login.AppsToursActivity;
import com.prinovel.login.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Helpers shared by the tests: Volley, Ion and Picasso answer on other threads, then post to the main looper. */
public final class TestSupport {

	private TestSupport() {
	}

	/** Runs the main looper until the condition holds, failing after ten seconds. */
	public static void idleUntil(String what, BooleanSupplier condition) {
		long deadline = System.currentTimeMillis() + 10_000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	/**
	 * Makes the external storage one place, as on a device: the public folders (DCIM, where the app keeps its pictures)
	 * lie in the external storage directory that the app's FileProvider hands out (external-path); Robolectric keeps the
	 * two apart. FileProvider keeps the folders it first read, which were an earlier test's: it reads them afresh.
	 */
	public static void oneExternalStorage() {
		ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
		try {
			Field folders = FileProvider.class.getDeclaredField("sCache");
			folders.setAccessible(true);
			((Map<?, ?>) folders.get(null)).clear();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Starts the backend replacement, freshly seeded, where server_url points (127.0.0.1:18080); stop() it after the test. */
	public static BackendServer startBackend() {
		try {
			return BackendServer.start(18080);
		} catch (IOException e) {
			throw new IllegalStateException("backend replacement did not start", e);
		}
	}

	/** Asserts that the activity started the given screen next, and builds that screen from the started intent. */
	public static <T extends Activity> T follow(Activity from, Class<T> screen) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	/** The program's start with the tour already seen: the launcher goes straight on to the login screen. */
	public static MainActivity launch() {
		new UserSessionManager(RuntimeEnvironment.getApplication()).setProductTour(true);
		return follow(Robolectric.buildActivity(AppsToursActivity.class).setup().get(), MainActivity.class);
	}

	/** From the start, logs the seeded agent jane@acme.test in through the login screen; returns the dashboard it opens. */
	public static HomeActivity logInSeededAgent() {
		return logInSeededAgent("jane@acme.test", "jane1234");
	}

	/** From the start, logs a seeded agent in through the login screen; returns the dashboard it opens. */
	public static HomeActivity logInSeededAgent(String email, String password) {
		MainActivity login = launch();
		login.userNameInput.setText(email);
		login.passwordInput.setText(password);
		login.submitButton.performClick();
		idleUntil("the dashboard to open", () -> shadowOf(login).peekNextStartedActivity() != null);
		return follow(login, HomeActivity.class);
	}
}
