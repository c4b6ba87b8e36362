package com.prinovel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.prinovel.fcm.MyFirebaseMessagingService;
import com.prinovel.login.AppsToursActivity;
import com.prinovel.survey.BarCodeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the program: the backend replacement on 127.0.0.1, then the launcher activity under
 * Robolectric, then plays a file of user actions (-Dactions=FILE), following every screen the app
 * opens. After each step it prints the screen, its visible texts, toasts and dialogs, and writes a
 * PNG of the screen to target/screens/. Not a test: surefire runs it only when asked by name
 * (see README.md). Actions, one a line, act on what a user sees (the topmost window, a pager's
 * shown page; lists scroll to what is out of sight):
 *   type ID TEXT | fill LABEL = TEXT | click ID | tap TEXT | rate N | in TEXT: ACTION | drawer TEXT
 *   | menu TEXT | back | launch | wait MS | # comment
 * and the host's part: allow | camera FILE | scan TEXT | card TEXT | draw ID | location LAT LON [| PLACE] | push TITLE | MESSAGE
 *   | notification | open CLASS | mic FILE
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowTextRecognizer.class, ShadowTextRecognizer.ShadowTextBlock.class, ShadowPlaceGeocoder.class, ShadowMicrophone.class, ShadowNextPassHandler.class})
public class AppRunner {

	private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	private int step;
	private int toastsSeen;
	/** Screens started for a result, with the request their result answers. */
	private final Map<Activity, Intent> forResult = new HashMap<>();
	/** The camera request waiting for `camera FILE`, and the screen that made it. */
	private IntentForResult camera;
	private Activity cameraCaller;
	private final Set<PermissionsRequest> answered = new HashSet<>();
	private PermissionsRequest askedShown;
	private int notificationsShown;

	@Test
	public void run() throws Exception {
		String file = System.getProperty("actions", "");
		List<String> actions = file.isEmpty() ? new ArrayList<>()
				: Files.readAllLines(new File(file).toPath(), StandardCharsets.UTF_8);
		File[] old = new File("target/screens").listFiles(); // an earlier run's PNGs would pass for this run's
		for (int i = 0; old != null && i < old.length; i++) {
			old[i].delete();
		}
		backend.BackendServer server = backend.BackendServer.start(18080);
		TestSupport.oneExternalStorage();
		try {
			launch();
			show("start");
			for (String line : actions) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				perform(line);
				show(line);
			}
		} finally {
			server.stop();
		}
	}

	private void launch() {
		start(new Intent(RuntimeEnvironment.getApplication(), AppsToursActivity.class));
	}

	private Activity current() {
		return stack.get(stack.size() - 1).get();
	}

	private void start(Intent intent) {
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			stack.add(Robolectric.buildActivity(type, intent).setup());
		} catch (ClassNotFoundException e) {
			System.out.println("  (cannot start " + intent + ": " + e + ")");
		}
		settle();
	}

	/** Runs the looper (network answers arrive on other threads), follows started and finished activities. */
	private void settle() {
		for (int round = 0; round < 40; round++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null) {
				IntentForResult request = shadowOf(current()).getNextStartedActivityForResult(); // the same start, with its request code
				if (MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction())) {
					camera = request;
					cameraCaller = current();
					System.out.println("  (the camera opens: `camera FILE` takes the picture)");
				} else if (next.getComponent() != null) {
					int at = stack.size();
					start(next);
					if (request.requestCode >= 0 && stack.size() > at) {
						forResult.put(stack.get(at).get(), next);
					}
					return;
				} else if (!android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) { // that prompt: `allow`
					System.out.println("  (outside the app: " + next + ")");
				}
			}
			for (int i = stack.size() - 1; i >= 0; i--) {
				Activity done = stack.get(i).get();
				if (done.isFinishing()) {
					stack.remove(i).pause().stop().destroy();
					Intent request = forResult.remove(done);
					if (request != null && i > 0) {
						shadowOf(stack.get(i - 1).get()).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
					}
				}
			}
			if (stack.isEmpty()) {
				System.out.println("  (the app has closed)");
				return;
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	private void perform(String line) throws Exception {
		perform(line, stack.isEmpty() ? null : top()); // none when the app has closed: only launch is left
		settle();
		if (line.matches("(tap|click|in|back|menu)\\b.*")) {
			animate();
		}
	}

	private void perform(String line, View root) throws Exception {
		String[] words = line.split("\\s+", 3);
		String verb = words[0];
		String arg = line.substring(verb.length()).trim();
		switch (verb) {
			case "in":
				String[] scope = arg.split("\\s*:\\s*", 2);
				// the nearest box around the text that holds the action's target: its row, its line of a form
				for (View box = find(root, "'" + scope[0] + "'", text(scope[0])); ; box = (View) box.getParent()) {
					try {
						perform(scope[1], box);
						return;
					} catch (NoSuchElementException e) {
						if (box == root || !(box.getParent() instanceof View)) {
							throw e;
						}
					}
				}
			case "type":
				((EditText) find(root, "id " + words[1], v -> v.getId() == id(words[1]))).setText(words.length > 2 ? words[2] : "");
				break;
			case "fill":
				String[] field = arg.split("\\s*=\\s*", 2);
				View at = find(root, "'" + field[0] + "'", v -> text(field[0]).test(v) || v instanceof EditText && field[0].equalsIgnoreCase(String.valueOf(((EditText) v).getHint()).trim()));
				List<View> after = shown(root);
				after = after.subList(after.indexOf(at), after.size());
				EditText input = (EditText) after.stream().filter(v -> v instanceof EditText).findFirst()
						.orElseThrow(() -> new NoSuchElementException("no field after '" + field[0] + "'"));
				input.requestRectangleOnScreen(new Rect(0, 0, input.getWidth(), input.getHeight()), true); // scrolled into sight
				input.setText(field.length > 1 ? field[1] : "");
				break;
			case "click":
				View target = find(root, "id " + words[1], v -> v.getId() == id(words[1]));
				press(target, target);
				break;
			case "tap":
				View touched = find(root, "'" + arg + "'", text(arg)), v = touched;
				while (!v.isClickable() && !listensForTouch(v) && v.getParent() instanceof View) {
					if (v.getParent() instanceof AdapterView) {
						AdapterView<?> list = (AdapterView<?>) v.getParent();
						int pos = list.getPositionForView(v);
						list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
						return;
					}
					v = (View) v.getParent();
				}
				press(v, touched);
				break;
			case "rate":
				// a finger on the middle of the last star wanted: the bar takes the rating from where it is touched
				RatingBar bar = (RatingBar) find(root, "a star rating", b -> b instanceof RatingBar);
				float star = (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / (float) bar.getNumStars();
				touch(bar, bar.getPaddingLeft() + star * (Float.parseFloat(arg) - 0.5f), bar.getHeight() / 2f);
				break;
			case "drawer":
				DrawerLayout drawer = drawerIn(root);
				View panel = top();
				if (drawer != null) {
					drawer.openDrawer(GravityCompat.START, false);
					settle();
					for (int i = 0; i < drawer.getChildCount(); i++) { // the drawer's own panel, not the screen under it
						if (((DrawerLayout.LayoutParams) drawer.getChildAt(i).getLayoutParams()).gravity != Gravity.NO_GRAVITY) {
							panel = drawer.getChildAt(i);
						}
					}
				}
				perform("tap " + arg, panel);
				// the drawer closes with an animation: let it run, then the frame that settles it
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
				if (drawer != null) {
					drawer.computeScroll();
					settle();
				}
				break;
			case "menu":
				Menu menu = new RoboMenu(current());
				current().onCreateOptionsMenu(menu);
				current().onPrepareOptionsMenu(menu);
				for (int i = 0; i < menu.size(); i++) {
					MenuItem item = menu.getItem(i);
					if (arg.equalsIgnoreCase(String.valueOf(item.getTitle()))) {
						current().onOptionsItemSelected(item);
					}
				}
				break;
			case "back":
				if (camera != null) { // Back in the camera app: no picture
					answerCamera(Activity.RESULT_CANCELED, null);
					break;
				}
				Dialog dialog = openDialog();
				if (root != current().getWindow().getDecorView() && !(dialog != null && root == dialog.getWindow().getDecorView())) {
					root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
					root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				} else if (dialog != null) {
					dialog.onBackPressed();
				} else {
					current().onBackPressed();
				}
				break;
			case "launch":
				launch();
				break;
			case "wait":
				// the host's clock keeps step with the time passing, however far the app's own redraws moved it
				long from = System.currentTimeMillis(), clock = SystemClock.uptimeMillis(), ms = Long.parseLong(arg);
				for (long now = from; now < from + ms; now = System.currentTimeMillis()) {
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, clock + now - from - SystemClock.uptimeMillis())));
					Thread.sleep(20);
				}
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, clock + ms - SystemClock.uptimeMillis())));
				break;
			case "allow":
				PermissionsRequest asked = permissionRequest();
				if (asked == null) {
					throw new IllegalStateException("no permission asked");
				}
				answered.add(asked);
				shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
				int[] granted = new int[asked.requestedPermissions.length]; // all PERMISSION_GRANTED (0)
				activityAsking(asked).onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
				break;
			case "camera":
				if (camera == null) {
					throw new IllegalStateException("no camera open");
				}
				Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
				Intent picture = null;
				if (output != null) { // written through the URI, as the app's grant lets the camera app
					try (android.os.ParcelFileDescriptor into = RuntimeEnvironment.getApplication().getContentResolver().openFileDescriptor(output, "w");
							FileOutputStream out = new FileOutputStream(into.getFileDescriptor())) {
						Files.copy(new File(arg).toPath(), out);
					}
				} else { // no file asked for: the camera hands back a small picture
					picture = new Intent().putExtra("data", android.graphics.BitmapFactory.decodeFile(arg));
				}
				answerCamera(Activity.RESULT_OK, picture);
				break;
			case "mic":
				ShadowMicrophone.heard = new File(arg); // what the microphone hears: a recording writes it when it stops
				break;
			case "scan":
				((BarCodeActivity) current()).handleResult(new Result(arg.replace("\\n", "\n"), null, null, BarcodeFormat.QR_CODE));
				break;
			case "card":
				ShadowTextRecognizer.nextCard = arg.replace("\\n", "\n");
				break;
			case "draw":
				View pad = find(root, "id " + words[1], p -> p.getId() == id(words[1]));
				float w = pad.getWidth(), h = pad.getHeight();
				long t = SystemClock.uptimeMillis();
				float[][] stroke = {{w / 10, h / 2}, {w / 3, h / 4}, {w * 2 / 3, h * 3 / 4}, {w * 9 / 10, h / 2}};
				for (int i = 0; i < stroke.length; i++) {
					int what = i == 0 ? MotionEvent.ACTION_DOWN : i == stroke.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
					pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40 * i, what, stroke[i][0], stroke[i][1], 0));
				}
				break;
			case "location":
				String[] point = arg.split("\\s*\\|\\s*", 2), latLon = point[0].split("\\s+");
				Location fix = new Location(LocationManager.GPS_PROVIDER);
				fix.setLatitude(Double.parseDouble(latLon[0]));
				fix.setLongitude(Double.parseDouble(latLon[1]));
				if (point.length > 1) { // the place the geocoder answers for the point
					ShadowPlaceGeocoder.setPlace(fix.getLatitude(), fix.getLongitude(), point[1]);
				}
				fix.setAccuracy(5);
				fix.setTime(System.currentTimeMillis());
				shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
				break;
			case "push":
				push(arg);
				break;
			case "notification":
				List<android.app.Notification> posted = notifications();
				if (posted.isEmpty()) {
					throw new IllegalStateException("no notification posted");
				}
				start(shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent()); // as the host opens a tapped notification
				break;
			case "open":
				String name = arg.startsWith("com.prinovel.") ? arg : "com.prinovel." + arg;
				start(new Intent().setClassName(RuntimeEnvironment.getApplication(), name));
				break;
			default:
				throw new IllegalArgumentException("unknown action: " + line);
		}
	}

	/** A finger's tap on the middle of the view touched, handed to v, the view that takes it (a click, a touch listener, a ripple). */
	private static void press(View v, View touched) {
		int[] at = new int[2], in = new int[2];
		touched.getLocationOnScreen(at);
		v.getLocationOnScreen(in);
		touch(v, at[0] - in[0] + touched.getWidth() / 2f, at[1] - in[1] + touched.getHeight() / 2f);
	}

	private static void touch(View v, float x, float y) {
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
			v.dispatchTouchEvent(e);
			e.recycle();
		}
	}

	private static boolean listensForTouch(View v) {
		Object info = ReflectionHelpers.getField(v, "mListenerInfo");
		return info != null && ReflectionHelpers.getField(info, "mOnTouchListener") != null;
	}

	/** Lets animations and scrolls run (a pager's page change, a ripple) frame by frame, as the screen draws them. */
	private void animate() {
		View screen = stack.isEmpty() ? null : current().getWindow().getDecorView();
		if (screen == null || screen.getWidth() == 0) {
			return;
		}
		Bitmap scratch = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		for (int frame = 0; frame < 60 || frame < 150 && unsettledPager(screen); frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			for (View w : windows()) {
				w.draw(new Canvas(scratch));
			}
		}
		settle();
	}

	/** The newest permission request not yet answered, of the topmost screen that made one. */
	private PermissionsRequest permissionRequest() {
		for (int i = stack.size() - 1; i >= 0; i--) {
			PermissionsRequest asked = shadowOf(stack.get(i).get()).getLastRequestedPermission();
			if (asked != null && !answered.contains(asked)) {
				return asked;
			}
		}
		return null;
	}

	private Activity activityAsking(PermissionsRequest asked) {
		for (int i = stack.size() - 1; i >= 0; i--) {
			if (shadowOf(stack.get(i).get()).getLastRequestedPermission() == asked) {
				return stack.get(i).get();
			}
		}
		return current();
	}

	private void answerCamera(int result, Intent data) {
		IntentForResult request = camera;
		camera = null;
		shadowOf(cameraCaller).receiveResult(request.intent, result, data);
	}

	/** The notifications posted, oldest first. */
	private static List<android.app.Notification> notifications() {
		List<android.app.Notification> posted = shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		posted.sort(java.util.Comparator.comparingLong(n -> n.when));
		return posted;
	}

	/** The push host's part: the message's broadcast, the push service it starts, the message handed to it. */
	private void push(String arg) throws InterruptedException {
		android.app.Application app = RuntimeEnvironment.getApplication();
		String[] parts = arg.split("\\|", 2);
		app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
				.addFlags(Intent.FLAG_RECEIVER_FOREGROUND).putExtra("from", "1234567890")
				.putExtra("title", parts[0].trim()).putExtra("message", parts.length > 1 ? parts[1].trim() : ""));
		for (int round = 0; round < 500; round++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent service = shadowOf(app).getNextStartedService();
			if (service != null && MyFirebaseMessagingService.class.getName().equals(service.getComponent().getClassName())) {
				Robolectric.buildService(MyFirebaseMessagingService.class, service).create().startCommand(0, 1);
				return;
			}
			Thread.sleep(20);
		}
		System.out.println("  (the push service did not start)");
	}

	private static boolean unsettledPager(View v) {
		if (v instanceof ViewPager) {
			ViewPager pager = (ViewPager) v;
			return pager.getScrollX() != pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin());
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			if (unsettledPager(((ViewGroup) v).getChildAt(i))) {
				return true;
			}
		}
		return false;
	}

	/** The dialog open on the current screen; one left by a finished screen is not on it. */
	private Dialog openDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() && activityOf(dialog.getContext()) == current() ? dialog : null;
	}

	/** The current screen's windows, lowest first: the screen, then its dialogs and popups. */
	private List<View> windows() {
		List<View> out = new ArrayList<>();
		out.add(current().getWindow().getDecorView());
		for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
			if (w.isShown() && activityOf(w.getContext()) == current() && !out.contains(w)) {
				out.add(w);
			}
		}
		return out;
	}

	/** Where the actions act: the topmost window (an open popup list, a dialog, the screen). */
	private View top() {
		List<View> w = windows();
		return w.get(w.size() - 1);
	}

	private static int id(String name) {
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.prinovel");
	}

	private static Predicate<View> text(String text) {
		return v -> v instanceof TextView && text.equalsIgnoreCase(((TextView) v).getText().toString().trim());
	}

	/** The activity a dialog or popup was made on. */
	private static Activity activityOf(Context context) {
		while (!(context instanceof Activity) && context instanceof ContextWrapper) {
			context = ((ContextWrapper) context).getBaseContext();
		}
		return context instanceof Activity ? (Activity) context : null;
	}

	/** The views under v a user can reach: shown ones, and of a pager only the page it shows. */
	private static List<View> shown(View v) {
		List<View> out = new ArrayList<>();
		if (v.getVisibility() == View.VISIBLE) {
			out.add(v);
			for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
				View child = ((ViewGroup) v).getChildAt(i);
				if (!(v instanceof ViewPager) || child.getGlobalVisibleRect(new Rect())) {
					out.addAll(shown(child));
				}
			}
		}
		return out;
	}

	/**
	 * The first view under root that matches and is on screen; else the lists, scroll views and
	 * drop-down lists that can scroll are scrolled, as a user scrolls, until one is; else the first
	 * that matches out of sight.
	 */
	private View find(View root, String what, Predicate<View> match) {
		View found = onScreen(root, match);
		for (View list : shown(root)) {
			for (int dir = 1; found == null && dir >= -1 && list.getGlobalVisibleRect(new Rect()); dir -= 2) {
				for (int i = 0; found == null && i < 100 && list.canScrollVertically(dir); i++) {
					if (list instanceof AbsListView) {
						((AbsListView) list).scrollListBy(dir * list.getHeight() / 2);
					} else {
						list.scrollBy(0, dir * list.getHeight() / 2);
					}
					shadowOf(Looper.getMainLooper()).idle();
					found = onScreen(list, match);
				}
			}
		}
		if (found == null) {
			found = shown(root).stream().filter(match).findFirst()
					.orElseThrow(() -> new NoSuchElementException("nothing shown is " + what));
		}
		return found;
	}

	private static View onScreen(View root, Predicate<View> match) {
		return shown(root).stream().filter(v -> match.test(v) && v.getGlobalVisibleRect(new Rect())).findFirst().orElse(null);
	}

	private static DrawerLayout drawerIn(View v) {
		if (v instanceof DrawerLayout) {
			return (DrawerLayout) v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			DrawerLayout found = drawerIn(((ViewGroup) v).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private void texts(View v, StringBuilder out) {
		if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
			return;
		}
		if (v instanceof EditText) {
			EditText e = (EditText) v;
			String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "field";
			out.append("  [").append(name).append(": ").append(e.getText().length() > 0 ? e.getText() : "(" + e.getHint() + ")").append("]\n");
		} else if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
			out.append("  ").append(((TextView) v).getText().toString().trim()).append('\n');
		} else if (v instanceof RatingBar) {
			out.append("  [stars: ").append(((RatingBar) v).getRating()).append(" of ").append(((RatingBar) v).getNumStars()).append("]\n");
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				texts(g.getChildAt(i), out);
			}
		}
	}

	private void show(String action) throws Exception {
		step++;
		System.out.println("== step " + step + ": " + action);
		if (stack.isEmpty()) {
			return;
		}
		Activity activity = current();
		StringBuilder out = new StringBuilder();
		System.out.println("screen: " + activity.getClass().getName()
				+ (activity.getTitle() != null ? " \"" + activity.getTitle() + "\"" : ""));
		List<View> windows = windows();
		texts(windows.get(0), out);
		System.out.print(out);
		List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		for (; toastsSeen < toasts.size(); toastsSeen++) {
			Toast toast = toasts.get(toastsSeen);
			String text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
			StringBuilder t = new StringBuilder();
			if (text == null && toast.getView() != null) {
				texts(toast.getView(), t);
			}
			System.out.println("toast: " + (text != null ? text : t.toString().trim()));
		}
		PermissionsRequest asked = permissionRequest();
		if (asked != null && asked != askedShown) {
			System.out.println("permission request: " + String.join(", ", asked.requestedPermissions) + " (`allow` grants it)");
		}
		askedShown = asked;
		List<android.app.Notification> posted = notifications();
		for (; notificationsShown < posted.size(); notificationsShown++) {
			android.os.Bundle extras = posted.get(notificationsShown).extras;
			System.out.println("notification: " + extras.getCharSequence("android.title") + ": " + extras.getCharSequence("android.text"));
		}
		View screen = windows.get(0);
		Bitmap bitmap = screen.getWidth() > 0 && screen.getHeight() > 0
				? Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888) : null;
		for (View w : windows) {
			int[] at = new int[2];
			w.getLocationOnScreen(at);
			if (w != screen) {
				StringBuilder d = new StringBuilder();
				texts(w, d);
				Dialog dialog = openDialog();
				System.out.print((dialog != null && w == dialog.getWindow().getDecorView() ? "dialog:\n" : "popup:\n") + d);
			}
			if (bitmap != null) {
				Canvas canvas = new Canvas(bitmap);
				if (w != screen && (((WindowManager.LayoutParams) w.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
					canvas.drawColor(Color.argb(Math.round(255 * ((WindowManager.LayoutParams) w.getLayoutParams()).dimAmount), 0, 0, 0));
				}
				canvas.translate(at[0], at[1]);
				w.draw(canvas);
			}
		}
		if (bitmap != null) {
			File png = new File(String.format("target/screens/%02d-%s.png", step, activity.getClass().getSimpleName()));
			png.getParentFile().mkdirs();
			try (FileOutputStream os = new FileOutputStream(png)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
			}
			System.out.println("png: " + png);
		}
	}
}
