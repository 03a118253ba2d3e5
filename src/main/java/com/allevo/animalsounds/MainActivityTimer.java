/*
 * Background thread that holds the splash for splashDelayMillis in 100 ms steps. It stops early
 * when splashRunning clears or the thread is interrupted, and always ends by calling finishSplash.
 */
package com.allevo.animalsounds;

class MainActivityTimer extends Thread {
	final MainActivity activity;

	MainActivityTimer(MainActivity activity) {

		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			int waited = 0;
			while (activity.splashRunning && (waited < activity.splashDelayMillis)) {
				sleep(100);
				// Time is counted only while the splash is still running; a 3000 ms delay would
				// take about 30 sleeps.
				if (activity.splashRunning) {
					waited += 100;
				}
			}
		} catch (Exception e) {
			// interrupted: fall through to finish the splash
		} finally {
			activity.finishSplash();
		}
	}
}
