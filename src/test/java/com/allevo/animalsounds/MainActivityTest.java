/*
 * Checks that one touch on the splash screen starts Starter and finishes the splash, long before
 * its 3000 ms delay runs out.
 */
package com.allevo.animalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void touchedSplashOpensStarterAtOnceAndFinishes() throws InterruptedException {
		MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
		long now = SystemClock.uptimeMillis();
		splash.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// The timer polls every 100 ms; a second is well before the 3 s delay.
		Intent started = null;
		// Twenty tries of 50 ms cap the wait at about one second; if Starter never starts, started
		// stays null and the assertion below throws a NullPointerException.
		for (int i = 0; i < 20 && started == null; i++) {
			Thread.sleep(50);
			started = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(Starter.class.getName(), started.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
