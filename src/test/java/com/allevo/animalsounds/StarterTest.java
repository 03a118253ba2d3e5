/*
 * Robolectric tests that run the Starter activity through its lifecycle and check its looping
 * jingle, its offline and exit dialogs, where each labelled button leads, and the application's
 * tracker cache. Each test builds a fresh activity with start(). It presses buttons through
 * Phone.press, and answer() checks the newest alert dialog before tapping one of its buttons.
 */
package com.allevo.animalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.android.gms.analytics.Tracker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class StarterTest {

	@Before
	public void mediaInfo() {
		// Gives every media source a 1000 ms duration and no preparation delay, so the shadow
		// player accepts any data source and can start playing at once.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	private static Starter start() {
		// setup() drives the activity through create, start and resume, so anything the activity
		// does on resume, such as starting the jingle, has already happened when the test begins.
		return Robolectric.buildActivity(Starter.class).setup().get();
	}

	/** Checks the showing dialog's message, then taps its button (a click runs on the main looper). */
	private static void answer(String message, int which) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(message, shadowOf(dialog).getMessage().toString());
		// The DialogInterface button constants are negative (-1, -2, -3), so 0 never names a
		// button; passing 0 only checks the message and leaves the dialog open.
		if (which != 0) {
			dialog.getButton(which).performClick();
			// Idling the main looper runs the click handler before the caller's assertions look at
			// the activity.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void onlineStartPlaysTheLoopingJingle() {
		Starter starter = start();
		assertEquals(R.raw.jingle, shadowOf(starter.mediaPlayer).getSourceResId());
		assertTrue(starter.mediaPlayer.isPlaying());
		assertTrue(starter.mediaPlayer.isLooping());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void offlineDialogOkClosesAndBackLeavesWorkingButtons() {
		// A null active network makes the activity see no connection when it starts.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Starter starter = start();
		assertNull(starter.mediaPlayer);
		assertEquals("No Internet Found !!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		answer("Only Paid version can be used offline. Please switch ON your internet and click on settings to upgrade",
				DialogInterface.BUTTON_POSITIVE);
		assertTrue(starter.isFinishing());
		Starter backed = start();
		// Cancelling the offline dialog stands in for dismissing it with back; Help and Exit must
		// still respond afterwards.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		assertTrue(Phone.press(backed, "Help"));
		assertTrue(Phone.press(backed, "Exit"));
		answer("Are you sure you want to exit?", DialogInterface.BUTTON_POSITIVE);
		assertTrue(backed.isFinishing());
	}

	private static void opens(String word, String target, boolean finishes) {
		Starter starter = start();
		assertTrue(Phone.press(starter, word));
		assertNull(starter.mediaPlayer);
		Intent started = shadowOf(starter).getNextStartedActivity();
		// The Buy intent carries no explicit component, so its data URI is compared instead; the
		// other buttons are matched by target class name.
		assertEquals(target, started.getComponent() == null ? started.getDataString()
				: started.getComponent().getClassName());
		assertEquals(finishes, starter.isFinishing());
	}

	@Test
	public void eachButtonStopsTheJingleAndOpensItsScreen() {
		opens("Start", SoundPagesActivity.class.getName(), true);
		opens("Buy", "market://details?id=com.allevo.animalsoundspro", false);
		opens("Help", Help.class.getName(), false);
		opens("Settings", Settings.class.getName(), true);
	}

	@Test
	public void exitAsksAndOnlyYesCloses() {
		Starter starter = start();
		assertTrue(Phone.press(starter, "Exit"));
		// The negative answer must leave the activity running; only the positive answer below may
		// close it.
		answer("Are you sure you want to exit?", DialogInterface.BUTTON_NEGATIVE);
		assertFalse(starter.isFinishing());
		assertTrue(Phone.press(starter, "Exit"));
		answer("Are you sure you want to exit?", DialogInterface.BUTTON_POSITIVE);
		assertTrue(starter.isFinishing());
		assertNull(starter.mediaPlayer);
	}

	@Test
	public void backOnlyShowsTheHint() {
		Starter starter = start();
		starter.onBackPressed();
		answer("Please use onscreen Buttons to navigate", 0);
		assertFalse(starter.isFinishing());
	}

	@Test
	public void analyticsKeepsOneTrackerPerType() {
		// This cast holds only if the application under test is MyAnalytics.
		MyAnalytics analytics = (MyAnalytics) RuntimeEnvironment.getApplication();
		Tracker app = analytics.getTracker(TrackerType.APP_TRACKER);
		Tracker global = analytics.getTracker(TrackerType.GLOBAL_TRACKER);
		Tracker ecommerce = analytics.getTracker(TrackerType.ECOMMERCE_TRACKER);
		// Repeated calls for the same type must return the identical cached tracker, and the three
		// types must each get a separate tracker.
		assertSame(app, analytics.getTracker(TrackerType.APP_TRACKER));
		assertSame(ecommerce, analytics.getTracker(TrackerType.ECOMMERCE_TRACKER));
		assertNotSame(app, global);
		assertNotSame(app, ecommerce);
		assertNotSame(global, ecommerce);
	}
}
