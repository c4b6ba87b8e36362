package com.prinovel;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Host stand-in for the program's start (AppRunner): the main looper's passes in time, as a Robolectric
 * shadow of Handler. On a device a task on the main thread that posts itself again with no delay (the
 * audio question's recording timer) runs again on the looper's next pass, once time has moved on.
 * Under Robolectric's paused looper it runs again within the same idle, each run's redraw moving the
 * host's clock on by a frame, until the task ends by itself (the timer at its ten-minute stop). Here
 * such a repost is due one millisecond later on the host's clock, so it runs as the runner lets time pass.
 * Frames (asynchronous messages) and other threads' loopers are left as they are.
 */
@Implements(Handler.class)
public class ShadowNextPassHandler {

	/** The task the main looper is running now. */
	private static Runnable running;
	@RealObject private Handler real;

	@Implementation
	protected void dispatchMessage(Message msg) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			reflector(HandlerReflector.class, real).dispatchMessage(msg);
			return;
		}
		Runnable outer = running;
		running = msg.getCallback();
		try {
			reflector(HandlerReflector.class, real).dispatchMessage(msg);
		} finally {
			running = outer;
		}
	}

	@Implementation
	protected boolean sendMessageAtTime(Message msg, long uptimeMillis) {
		if (msg.getCallback() != null && msg.getCallback() == running && !msg.isAsynchronous() && Looper.myLooper() == Looper.getMainLooper()) {
			uptimeMillis = Math.max(uptimeMillis, SystemClock.uptimeMillis() + 1);
		}
		return reflector(HandlerReflector.class, real).sendMessageAtTime(msg, uptimeMillis);
	}

	@ForType(Handler.class)
	interface HandlerReflector {

		@Direct
		void dispatchMessage(Message msg);

		@Direct
		boolean sendMessageAtTime(Message msg, long uptimeMillis);
	}
}
