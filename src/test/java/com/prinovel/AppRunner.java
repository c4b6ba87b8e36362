package com.prinovel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.prinovel.login.AppsToursActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the program: the backend replacement on 127.0.0.1, then the launcher activity under
 * Robolectric, then plays a file of user actions (-Dactions=FILE), following every screen the app
 * opens. After each step it prints the screen, its visible texts, toasts and dialogs, and writes a
 * PNG of the screen to target/screens/. Not a test: surefire runs it only when asked by name
 * (see README.md). Actions, one a line:
 *   type ID TEXT | click ID | tap TEXT | drawer TEXT | menu TEXT | back | launch | wait MS | # comment
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

	private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	private int step;
	private String lastToast;

	@Test
	public void run() throws Exception {
		String file = System.getProperty("actions", "");
		List<String> actions = file.isEmpty() ? new ArrayList<>()
				: Files.readAllLines(new File(file).toPath(), StandardCharsets.UTF_8);
		backend.BackendServer server = backend.BackendServer.start(18080);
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
				if (next.getComponent() == null) {
					System.out.println("  (outside the app: " + next + ")");
				} else {
					start(next);
					return;
				}
			}
			for (int i = stack.size() - 1; i >= 0; i--) {
				if (stack.get(i).get().isFinishing()) {
					stack.remove(i).pause().stop().destroy();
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
		String[] words = line.split("\\s+", 3);
		String verb = words[0];
		String arg = line.substring(verb.length()).trim();
		View root = dialogOrScreen();
		switch (verb) {
			case "type":
				((EditText) byId(root, words[1])).setText(words.length > 2 ? words[2] : "");
				break;
			case "click":
				byId(root, words[1]).performClick();
				break;
			case "tap":
				View v = byText(root, arg);
				if (v == null) {
					throw new IllegalStateException("no visible text '" + arg + "'");
				}
				while (!v.isClickable() && v.getParent() instanceof View) {
					if (v.getParent() instanceof AdapterView) {
						AdapterView<?> list = (AdapterView<?>) v.getParent();
						int pos = list.getPositionForView(v);
						list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
						v = null;
						break;
					}
					v = (View) v.getParent();
				}
				if (v != null) {
					v.performClick();
				}
				break;
			case "drawer":
				DrawerLayout drawer = drawerIn(root);
				if (drawer != null) {
					drawer.openDrawer(GravityCompat.START, false);
					settle();
					scrollTo(drawer, arg);
				}
				perform("tap " + arg);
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
				Dialog dialog = openDialog();
				if (dialog != null) {
					dialog.onBackPressed();
				} else {
					current().onBackPressed();
				}
				break;
			case "launch":
				launch();
				break;
			case "wait":
				long until = System.currentTimeMillis() + Long.parseLong(arg);
				while (System.currentTimeMillis() < until) {
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
					Thread.sleep(20);
				}
				break;
			default:
				throw new IllegalArgumentException("unknown action: " + line);
		}
		settle();
	}

	/** The dialog open on the current screen; one left by a finished screen is not on it. */
	private Dialog openDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() && activityOf(dialog.getContext()) == current() ? dialog : null;
	}

	private View dialogOrScreen() {
		Dialog dialog = openDialog();
		if (dialog != null) {
			return dialog.getWindow().getDecorView();
		}
		return current().getWindow().getDecorView();
	}

	private View byId(View root, String name) {
		int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.prinovel");
		View v = id == 0 ? null : root.findViewById(id);
		if (v == null) {
			throw new IllegalStateException("no view with id " + name);
		}
		return v;
	}

	/** The activity a dialog was made on. */
	private static Activity activityOf(Context context) {
		while (!(context instanceof Activity) && context instanceof ContextWrapper) {
			context = ((ContextWrapper) context).getBaseContext();
		}
		return context instanceof Activity ? (Activity) context : null;
	}

	/** Scrolls the lists under v until one shows the text (a list lays out only the rows in view). */
	private void scrollTo(View v, String text) {
		if (v instanceof AbsListView && v.getVisibility() == View.VISIBLE) {
			AbsListView list = (AbsListView) v;
			for (int i = 0; i < list.getCount() && byText(list, text) == null; i++) {
				list.setSelection(i);
				shadowOf(Looper.getMainLooper()).idle();
			}
		}
		for (int i = 0; v instanceof ViewGroup && !(v instanceof AbsListView) && i < ((ViewGroup) v).getChildCount(); i++) {
			scrollTo(((ViewGroup) v).getChildAt(i), text);
		}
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

	private View byText(View v, String text) {
		if (v.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (v instanceof TextView && text.equalsIgnoreCase(((TextView) v).getText().toString().trim())) {
			return v;
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				View found = byText(g.getChildAt(i), text);
				if (found != null) {
					return found;
				}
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
		texts(activity.getWindow().getDecorView(), out);
		System.out.print(out);
		String toast = ShadowToast.getTextOfLatestToast();
		if (toast != null && !toast.equals(lastToast)) {
			System.out.println("toast: " + toast);
		}
		lastToast = toast;
		View screen = activity.getWindow().getDecorView();
		Dialog dialog = openDialog();
		if (dialog != null) {
			StringBuilder d = new StringBuilder();
			texts(dialog.getWindow().getDecorView(), d);
			System.out.print("dialog:\n" + d);
			screen = dialog.getWindow().getDecorView();
		}
		if (screen.getWidth() > 0 && screen.getHeight() > 0) {
			Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(bitmap));
			File png = new File(String.format("target/screens/%02d-%s.png", step, activity.getClass().getSimpleName()));
			png.getParentFile().mkdirs();
			try (FileOutputStream os = new FileOutputStream(png)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
			}
			System.out.println("png: " + png);
		}
	}
}
