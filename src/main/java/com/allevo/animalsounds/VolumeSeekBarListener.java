/*
 * Sets the music stream volume straight from a seek bar's position, using the audio manager held
 * by Settings; touch start and stop do nothing.
 */
package com.allevo.animalsounds;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final Settings settings;

	VolumeSeekBarListener(Settings settings) {
		this.settings = settings;

	}

	@Override
	public void onStopTrackingTouch(SeekBar sb) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar sb) {

	}

	@Override
	public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
		// Progress is passed unchanged as the volume index; flags 0 asks for no volume panel or
		// sound.
		settings.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress,
				0);

	}

}
