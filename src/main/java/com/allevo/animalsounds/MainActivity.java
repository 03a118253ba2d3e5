package com.allevo.animalsounds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

/**
 * The splash screen. MainActivityTimer waits splashDelayMillis, or less when the screen is
 * touched, then calls finishSplash.
 */
public class MainActivity extends Activity {
	protected boolean splashRunning = true;
	protected int splashDelayMillis = 3000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);
		new MainActivityTimer(this).start();
	}

	/**
	 * A touch ends the wait early.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			splashRunning = false;
		}
		return true;
	}

	void finishSplash() {
		finish();
		startActivity(new Intent(this, Starter.class));
	}
}
