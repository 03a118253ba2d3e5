/*
 * Checks that the bar's maximum is the music stream's maximum and that moving the bar to 3 sets
 * the music volume to 3.
 */
package com.allevo.animalsounds;

import static org.junit.Assert.assertEquals;

import android.media.AudioManager;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void theBarSetsTheMusicVolume() {
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		SeekBar bar = (SeekBar) settings.findViewById(R.id.volume);
		assertEquals(settings.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
		// A progress set from code still reaches the bar's change listener.
		bar.setProgress(3);
		assertEquals(3, settings.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
