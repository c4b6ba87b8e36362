package com.prinovel.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinovel.R;
import com.prinovel.TestSupport;
import com.prinovel.database.DatabaseOperations;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/** Push messages reach the notifications list; the push token goes to the server at login. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private BackendServer server;

	@Before
	public void startBackend() {
		server = TestSupport.startBackend();
	}

	@After
	public void stopBackend() {
		server.stop();
	}

	private int storedNotifications() {
		DatabaseOperations db = new DatabaseOperations(app);
		Cursor c = db.getNotifications(db);
		int count = c.getCount();
		c.close();
		return count;
	}

	@Test
	public void aPushMessageIsListedWithItsTitleAndDateAndOpensToItsMessageAndImage() {
		// As the push host delivers a high-priority message: a broadcast to the app's receiver.
		Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
				.addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
				.putExtra("from", "1234567890").putExtra("title", "New survey")
				.putExtra("message", "Site inspection starts Monday").putExtra("url", "http://127.0.0.1:18080/media/img_blue.png");
		app.sendBroadcast(push);
		TestSupport.idleUntil("the receiver to start the push service", () -> shadowOf(app).peekNextStartedService() != null);
		Robolectric.buildService(MyFirebaseMessagingService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		TestSupport.idleUntil("the message to be stored", () -> storedNotifications() == 1);

		NotificationViewActivity screen = Robolectric.buildActivity(NotificationViewActivity.class).setup().get();
		ExpandableListView list = screen.findViewById(R.id.notificationList);
		shadowOf(screen.getMainLooper()).idle();
		assertEquals("New survey", ((TextView) list.getChildAt(0).findViewById(R.id.textViewNotificationTitle)).getText().toString());
		String today = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
		assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.textViewNotificationDate)).getText().toString().startsWith(today));
		assertEquals("Site inspection starts Monday", ((TextView) list.getChildAt(1).findViewById(R.id.textViewMessage)).getText().toString());
		ImageView image = list.getChildAt(1).findViewById(R.id.imageViewNotification);
		// Picasso hands its results over in batches 200 ms apart on its own thread's clock.
		TestSupport.idleUntil("the image", () -> {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			return image.getDrawable() != null;
		});
	}

	@Test
	public void theTokenThePushServiceGotIsSentAtTheNextLogin() {
		Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("push-token-1");
		TestSupport.logInSeededAgent();
		assertEquals("push-token-1", server.agents.get(0).registration_id);
	}
}
