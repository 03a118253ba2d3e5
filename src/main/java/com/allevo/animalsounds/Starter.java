/*
 * Main menu screen. On create it goes fullscreen, starts loading an interstitial ad and, if a
 * network is connected, loops a jingle; when offline it shows a dialog whose OK closes the screen.
 * Each button handler stops the jingle before opening the alphabet pages, store listing, help or
 * settings. The power button shows the ad if it is ready, then asks for confirmation through
 * ExitConfirmListener. The mediaPlayer field is the shared state: stopMusic releases and clears
 * it, so each start of playback first stops any earlier player.
 */
package com.allevo.animalsounds;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;

public class Starter extends Activity {
    protected boolean running = true;
	protected int delayMillis = 3000;
	MediaPlayer mediaPlayer;
	private InterstitialAd interstitialAd;

	/**
	 * When offline, shows a dialog whose OK closes this screen; when online, reports the activity
	 * start and loops the jingle.
	 */
	private void startIfOnline() {
		if (!isOnline(this)) {

			new AlertDialog.Builder(this)
					.setIcon(R.drawable.ic_launcher)
					.setTitle("No Internet Found !!")
					.setMessage(
							"Only Paid version can be used offline. Please switch ON your internet and click on settings to upgrade")
					.setPositiveButton("OK", new NoInternetOkListener(this))
					.setNegativeButton("", null).show();

		} else {

			GoogleAnalytics.getInstance(this).reportActivityStart(this);
			// Releases any earlier player first, so a repeat call never leaves two jingles
			// overlapping.
			stopMusic();
			mediaPlayer = MediaPlayer.create(this, R.raw.jingle);
			mediaPlayer.setLooping(true);
			mediaPlayer.start();
		}
	}

	/**
	 * True only when an active network exists and reports itself connected; a null active network
	 * counts as offline.
	 */
	public static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isConnected()) {
			return true;
		}
		return false;

	}
	
	
	/**
	 * The null check makes repeat calls harmless, and clearing the field keeps a released player
	 * from being stopped again.
	 */
	void stopMusic() {
		if(mediaPlayer!=null){
		mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
		}
	}

	public void alphabet(View v) {
		stopMusic();
		startActivity(new Intent(this, SoundPagesActivity.class));
		// Finishing drops this menu instance, so going back from the alphabet pages does not
		// return to it.
		finish();
	}

	public void buy(View v) {
		stopMusic();
		String url = "market://details?id=com.allevo.animalsoundspro";
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		try {
			startActivity(i);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No store app found", Toast.LENGTH_SHORT).show();
		}
	}

	public void help(View v) {
		stopMusic();
		// Unlike alphabet and settings, this does not finish, so this screen stays beneath the
		// help screen.
		startActivity(new Intent(this, Help.class));
	}

	@Override
	public void onBackPressed() {
		new AlertDialog.Builder(this)
				.setIcon(R.drawable.ic_launcher).setTitle("Info")
				.setMessage("Please use onscreen Buttons to navigate")
				.setPositiveButton("OK", null).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title and fullscreen settings come before setContentView, as Android requires for
		// window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_main);

		((MyAnalytics) getApplication())
				.getTracker(TrackerType.APP_TRACKER);

		// Ad loading starts here so it has time to finish before the power button checks isLoaded.
		this.interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-6111040863258957/2199019227");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		startIfOnline();
		
		GoogleAnalytics.getInstance(this).reportActivityStart(this);

	}

	/**
	 * The music keeps playing while the exit dialog is open and stops only if the user answers
	 * Yes.
	 */
	public void power(View v) {
		GoogleAnalytics.getInstance(this).reportActivityStop(this);

		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			Log.d("InterstitialSample",
					"Interstitial ad was not ready to be shown.");
		}

		new AlertDialog.Builder(this)
				.setIcon(R.drawable.ic_launcher).setTitle("Exit")
				.setMessage("Are you sure you want to exit?")
				.setPositiveButton("Yes", new ExitConfirmListener(this))
				.setNegativeButton("No", null).show();

	}

	public void settings(View v) {
		stopMusic();
		startActivity(new Intent(this, Settings.class));
		finish();
	}

}
