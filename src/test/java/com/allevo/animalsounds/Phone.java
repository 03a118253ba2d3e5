/*
 * Drives the whole app headless from system properties. run hooks every created media player,
 * opens the launcher intent, then alternates tap, settle and print for each entry of taps. The
 * stack list mirrors the back stack with activity controllers, and settle keeps it in step by
 * opening started intents and removing finishing activities. print shows the top screen, any
 * showing dialog, and each new sound once through the playersShown cursor. With -Dshot, the final
 * screen is drawn into a PNG file.
 */
package com.allevo.animalsounds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import java.io.FileOutputStream;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The phone that runs the app (README's start command), not a test: it launches the launcher
 * activity, follows the activities that the app starts and finishes, and takes the taps of
 * -Dtaps (a button's word, back, screen, wait or a slider value), printing the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The last entry is the screen on top; an empty list means the app is closed.
	 */
	private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	private final List<ShadowMediaPlayer> players = new ArrayList<>();
	/**
	 * Counts how many entries of players print has already reported.
	 */
	private int playersShown;

	@Test
	public void run() throws Exception {
		// Robolectric's player has no decoder: every source gets media info of 1 s.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		// With -Doffline, no active network is reported, so the app sees no connection.
		if (Boolean.getBoolean("offline")) {
			shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
					.setActiveNetworkInfo(null);
		}
		open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		System.out.println("> start");
		settle();
		print();
		// Taps are comma-separated and trimmed; empty entries are skipped, so an unset or empty
		// property gives no taps at all.
		for (String tap : System.getProperty("taps", "").split(",")) {
			if (!tap.isEmpty()) {
				System.out.println("> " + tap.trim());
				tap(tap.trim());
				settle();
				print();
			}
		}
		String shot = System.getProperty("shot");
		// A screenshot needs an open activity; the bitmap takes the decor view's current size.
		if (shot != null && !stack.isEmpty()) {
			View screen = top().getWindow().getDecorView();
			Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
					Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream(shot)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}

	private Activity top() {
		return stack.get(stack.size() - 1).get();
	}

	private AlertDialog dialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// A dismissed dialog counts as none, so taps go back to the activity.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	private void tap(String tap) throws InterruptedException {
		if (stack.isEmpty()) {
			return;
		}
		Activity activity = top();
		AlertDialog dialog = dialog();
		if (tap.equals("wait")) {
			// Forty rounds of a real 100 ms sleep plus 100 ms of looper time pass about 4 s, both
			// in real and in simulated time.
			for (int i = 0; i < 40; i++) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			}
		} else if (tap.equals("back")) {
			// A showing dialog takes the back press before the activity.
			if (dialog != null) {
				dialog.onBackPressed();
			} else {
				activity.onBackPressed();
			}
		} else if (tap.equals("screen")) {
			long now = SystemClock.uptimeMillis();
			// A full press is a down and then an up at the same point, (100, 100).
			activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
			activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 100, 0));
		} else if (tap.matches("\\d+")) {
			List<View> sliders = views(activity.getWindow().getDecorView(), SeekBar.class);
			if (sliders.isEmpty()) {
				System.out.println("  (no slider on this screen)");
			} else {
				((SeekBar) sliders.get(0)).setProgress(Integer.parseInt(tap));
			}
		} else {
			// While a dialog shows, only its buttons are searched, not the screen beneath.
			if (!(dialog != null ? press(buttons(dialog), tap) : press(activity, tap))) {
				System.out.println("  (no button \"" + tap + "\" here)");
			}
		}
	}

	/** Clicks the button with this word on the activity's screen; false where there is none. */
	static boolean press(Activity activity, String word) {
		return press(views(activity.getWindow().getDecorView(), Button.class), word);
	}

	private static boolean press(List<View> buttons, String word) {
		for (View button : buttons) {
			// Matching is on the exact button text, and the first match in view order wins.
			if (button != null && word.equals(((Button) button).getText().toString())) {
				button.performClick();
				return true;
			}
		}
		return false;
	}

	private static List<View> buttons(AlertDialog dialog) {
		List<View> buttons = new ArrayList<>();
		// The values -3 to -1 are DialogInterface's neutral, negative and positive buttons;
		// entries may be null and are skipped by press and words.
		for (int which = -3; which <= -1; which++) {
			buttons.add(dialog.getButton(which));
		}
		return buttons;
	}

	/** Lets the app's threads and messages run, then follows the activities it started and finished. */
	private void settle() throws InterruptedException {
		// The real sleep lets the app's own threads run; the looper then advances 200 ms of
		// simulated time.
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		boolean changed = true;
		// Repeats until a pass neither opens nor closes anything, since a new activity may finish
		// at once or a finish may start another.
		while (changed) {
			changed = false;
			Intent intent;
			while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
				open(intent);
				changed = true;
			}
			// Walking from the top down keeps indices not yet visited valid after a removal.
			for (int i = stack.size() - 1; i >= 0; i--) {
				if (stack.get(i).get().isFinishing()) {
					boolean wasTop = i == stack.size() - 1;
					stack.remove(i).pause().stop().destroy();
					// Only removing the top activity exposes a new top, which is then resumed.
					if (wasTop && !stack.isEmpty()) {
						stack.get(stack.size() - 1).resume();
					}
					changed = true;
				}
			}
			// Runs messages posted by the lifecycle calls above before the next pass checks again.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private void open(Intent intent) {
		// Intents with no component or for another package, such as store links, are reported and
		// not opened.
		if (intent.getComponent() == null
				|| !intent.getComponent().getPackageName().equals(app.getPackageName())) {
			System.out.println("  (no app on this phone handles " + intent.getData() + ")");
			return;
		}
		Class<? extends Activity> activity;
		try {
			activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		if (!stack.isEmpty()) {
			// The old top is only paused, matching how settle resumes it once the new one
			// finishes.
			stack.get(stack.size() - 1).pause();
		}
		// setup runs create, start and resume on the new activity.
		stack.add(Robolectric.buildActivity(activity, intent).setup());
	}

	private void print() {
		if (stack.isEmpty()) {
			System.out.println("  screen: none, the app is closed");
			return;
		}
		Activity activity = top();
		View screen = activity.getWindow().getDecorView();
		System.out.println("  screen: " + activity.getClass().getSimpleName() + " " + words(views(screen, Button.class)));
		AlertDialog dialog = dialog();
		if (dialog != null) {
			System.out.println("  dialog: " + shadowOf(dialog).getTitle() + " / "
					+ shadowOf(dialog).getMessage() + " " + words(buttons(dialog)));
		}
		// Each player created since the last print is named by its raw resource entry name, in
		// creation order.
		for (; playersShown < players.size(); playersShown++) {
			int sound = players.get(playersShown).getSourceResId();
			System.out.println("  sound: " + app.getResources().getResourceEntryName(sound));
		}
		// Volume is shown only on screens that have a slider.
		if (!views(screen, SeekBar.class).isEmpty()) {
			AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
			System.out.println("  music volume: " + audio.getStreamVolume(AudioManager.STREAM_MUSIC)
					+ " of " + audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		}
	}

	private static List<String> words(List<View> buttons) {
		List<String> words = new ArrayList<>();
		for (View button : buttons) {
			if (button != null && button.getVisibility() == View.VISIBLE
					&& ((Button) button).getText().length() > 0) {
				words.add(((Button) button).getText().toString());
			}
		}
		return words;
	}

	/**
	 * Collects depth-first in pre-order, the root view included.
	 */
	private static List<View> views(View view, Class<?> type) {
		List<View> found = new ArrayList<>();
		if (type.isInstance(view)) {
			found.add(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				found.addAll(views(((ViewGroup) view).getChildAt(i), type));
			}
		}
		return found;
	}
}
