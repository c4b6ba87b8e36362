package com.prinovel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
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

	/** Starts the backend replacement, freshly seeded, where server_url points (127.0.0.1:18080); stop() it after the test. */
	public static BackendServer startBackend() {
		try {
			return BackendServer.start(18080);
		} catch (IOException e) {
			throw new IllegalStateException("backend replacement did not start", e);
		}
	}
}
