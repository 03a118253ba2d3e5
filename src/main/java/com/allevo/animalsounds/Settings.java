/*
 * Shows the volume screen full-screen with no title, and sets up a seek bar whose range and
 * starting position come from the music stream, so one step of the bar is one music volume step.
 */
package com.allevo.animalsounds;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

/**
 * The volume screen: the bar sets the music stream's volume through VolumeSeekBarListener.
 */
public class Settings extends Activity {
	AudioManager audioManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.settings);

		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		SeekBar volume = (SeekBar) findViewById(R.id.volume);
		volume.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		volume.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
		// The listener is attached only after the starting progress is set, so that initial
		// setProgress reaches no listener.
		volume.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));
	}
}
