/*
 * Runs a paged board of animal pictures inside one activity. onCreate shows page a1 with a banner
 * ad, and buttons wired by name in the layouts call nextaN and prevaN to swap the content view
 * among pages a1 to a25. The animal handlers each play one raw sound clip. A forward move rebuilds
 * the banner for the new page through setupBannerAd, and the adView field holds the banner that
 * the lifecycle methods pause, resume and destroy. Other handlers cover store links, a closing
 * purchase offer and two demo pages, and the system back key is replaced by a hint dialog.
 */
package com.allevo.animalsounds;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class SoundPagesActivity extends Activity {

	/**
	 * Each tap creates a new player, so repeated taps overlap instead of restarting the sound;
	 * each player releases itself when its sound ends.
	 */
	public void Cow(View v){
        // MediaPlayer.create prepares the player synchronously and returns a player that is ready
        // to start, or null if the resource cannot be prepared.
        MediaPlayer mp=MediaPlayer.create(this, R.raw.cow);
        // The activity keeps no reference to the player, so this completion listener is the only
        // place it is released.
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }
	/**
	 * Does the same steps as home but takes no View parameter, so a layout onClick attribute
	 * cannot name it. finish() removes this activity, so Starter replaces it instead of stacking
	 * on top of it.
	 */
	public void goToStarter() {
        Intent intent = new Intent(this, Starter.class);
        startActivity(intent);
        finish();	
        
	}

	/**
	 * Holds the banner of the most recent onCreate or forward page. It is null until onCreate
	 * builds the first banner.
	 */
	private AdView adView;
    public void Lion(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.lion);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void bear(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.bear);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void bluejay(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.bluejay);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }
    /**
     * The market scheme needs an installed store app. Without one, a toast says so.
     */
    public void buy(View v){
    	// This package name differs from the one rate opens, so this button leads to a separate
    	// store listing.
    	final String appPackageName = "com.example.animalsoundspro";
    	Intent paid = new Intent(Intent.ACTION_VIEW);
    	paid.setData(Uri.parse("market://details?id=" + appPackageName));
    	try {
    		startActivity(paid);
    	} catch (ActivityNotFoundException e) {
    		Toast.makeText(this, "No store app found", Toast.LENGTH_SHORT).show();
    	}
    }

    public void camel(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.camel);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void cat(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.cat);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void chicken(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.chicken);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void chimpanzee(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.chimpanzee);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void cougar(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.cougar);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void deer(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.deer);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void dog(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.dog);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void donkey(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.donkey);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void duck(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.duck);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void elephant(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.elephant);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void fox(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.fox);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void goat(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.goat);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void gorilla(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.gorilla);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void hawk(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.hawk);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    /**
     * finish() closes this activity after starting Starter, so the board is not left behind on the
     * back stack.
     */
    public void home(View v){
        Intent intent = new Intent(this, Starter.class);
        startActivity(intent);
        finish();
    }

    public void horse(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.horse);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void lamb(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.lamb);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    /**
     * Every nextaN handler follows this order. setupBannerAd must run after setContentView because
     * it looks up the vigyapan container in the layout just set.
     */
    public void nexta10(View v){
        setContentView(R.layout.a10);
        setupBannerAd();
    }

    public void nexta11(View v){
        setContentView(R.layout.a11);
        setupBannerAd();
    }

    public void nexta12(View v){
        setContentView(R.layout.a12);
        setupBannerAd();
    }

    public void nexta13(View v){
        setContentView(R.layout.a13);
        setupBannerAd();
    }

    public void nexta14(View v){
        setContentView(R.layout.a14);
        setupBannerAd();
    }
    public void nexta15(View v){
        setContentView(R.layout.a15);
        setupBannerAd();
    }

    public void nexta16(View v){
        setContentView(R.layout.a16);
        setupBannerAd();
    }

    public void nexta17(View v){
        setContentView(R.layout.a17);
        setupBannerAd();
    }

    public void nexta18(View v){
        setContentView(R.layout.a18);
        setupBannerAd();

    }

    public void nexta19(View v){
        setContentView(R.layout.a19);
        setupBannerAd();
    }

    public void nexta2(View v){
        setContentView(R.layout.a2);
        setupBannerAd();
    }

    public void nexta20(View v){
        setContentView(R.layout.a20);
        setupBannerAd();
    }

    public void nexta21(View v){
        setContentView(R.layout.a21);
        setupBannerAd();
    }

    public void nexta22(View v){
        setContentView(R.layout.a22);
        setupBannerAd();
    }

    public void nexta23(View v){
        setContentView(R.layout.a23);
        setupBannerAd();
    }

    public void nexta24(View v){
        setContentView(R.layout.a24);
        setupBannerAd();

    }

    public void nexta25(View v){
        setContentView(R.layout.a25);
        setupBannerAd();
    }

    /**
     * No page a26 exists, so the last forward button opens this offer dialog instead. Yes passes
     * this activity to an AlphabetDialogListener, and No has a null listener, so it only
     * dismisses.
     */
    public void nexta26(View v){
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_launcher)
                .setTitle("Would you like to buy?")
                .setMessage("Thats it Folks. If you enjoyed this and want more animal sounds for your kids to have fun" +
                        " do consider buying the Paid version which has over 100+ sounds." +
                        " Click Power button to exit")

                .setPositiveButton("Yes", new AlphabetDialogListener(this))
                .setNegativeButton("No", null)

                .show();
    }

    public void nexta3(View v){
        setContentView(R.layout.a3);
        setupBannerAd();
    }

    public void nexta4(View v){
        setContentView(R.layout.a4);
        setupBannerAd();

    }

    public void nexta5(View v){
        setContentView(R.layout.a5);
        setupBannerAd();
    }

    public void nexta6(View v){
        setContentView(R.layout.a6);
        setupBannerAd();

    }

    public void nexta7(View v){
        setContentView(R.layout.a7);
        setupBannerAd();

    }

    public void nexta8(View v){
        setContentView(R.layout.a8);
        setupBannerAd();
    }

    public void nexta9(View v){
        setContentView(R.layout.a9);
        setupBannerAd();
    }

    public void nextb11(View v){
        // The demo pages b11 and b21 get no banner. The dialog is shown over the page that was
        // just set.
        setContentView(R.layout.b11);
        //simply for paid version demo
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_launcher)
                .setTitle("Paid Version Demo !!")
                .setMessage("Click OK to see how Paid version will look like on your device")
                .setPositiveButton("OK", null)
                .show();
    }

    public void nextb21(View v){
        setContentView(R.layout.b21);
        //simply for paid version demo
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_launcher)
                .setTitle("Paid Version Demo !!")
                .setMessage("Click OK to see how Paid version will look like on your device")
                .setPositiveButton("OK", null)
                .show();
    }

    @Override
    public void onBackPressed()
    {
        // Without a call to super, back never finishes this activity. The user leaves through the
        // power or home buttons instead.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_launcher)
                .setTitle("Info")
                .setMessage("Please use onscreen Buttons to navigate")
                .setPositiveButton("OK", null)
                .show();
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // requestWindowFeature must come before setContentView, or the framework throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.a1);
        // The banner is built in code and placed into the page's container. The first forward move
        // destroys it and builds a new one in setupBannerAd.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");

        // Page a1 and every page opened by a nextaN handler must contain a LinearLayout with id
        // vigyapan. findViewById returns null when the id is absent from the current layout.
        LinearLayout layout= (LinearLayout)findViewById(R.id.vigyapan);
        layout.addView(adView);

        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once; the ad is fetched in the background and fills the banner when it
        // arrives.
        adView.loadAd(adRequest);
    }
    @Override
    public void onDestroy() {
        // The null check covers a destroy that comes before onCreate has created a banner. The
        // banner is torn down before super.onDestroy runs.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onPause() {
        if (adView != null) {
            // Pausing the banner while the activity is in the background stops it from refreshing.
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        // super.onResume runs first, so the activity is resumed before the banner restarts.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    public void pig(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.pig);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void power(View v){
        // Ends this activity without starting another one.
        finish();
    }

    /**
     * Handler for the back button on the first page, where no earlier page exists.
     */
    public void prev(View v){
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_launcher)
                .setTitle("Info")
                .setMessage("Nothing before this.Click home button")
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * The prevaN handlers only swap the layout and create no banner. adView keeps pointing at the
     * banner of the page just left, which setContentView has removed from the view tree, and the
     * lifecycle methods still act on that banner.
     */
    public void preva1(View v){
        setContentView(R.layout.a1);
    }

    public void preva10(View v){
        setContentView(R.layout.a10);
    }

    public void preva11(View v){
        setContentView(R.layout.a11);
    }

    public void preva12(View v){
        setContentView(R.layout.a12);
    }

    public void preva13(View v){
        setContentView(R.layout.a13);
    }

    public void preva14(View v){
        setContentView(R.layout.a14);
    }

    public void preva15(View v){
        setContentView(R.layout.a15);
    }

    public void preva16(View v){
        setContentView(R.layout.a16);
    }

    public void preva17(View v){
        setContentView(R.layout.a17);
    }

    public void preva18(View v){
        setContentView(R.layout.a18);
    }

    public void preva19(View v){
        setContentView(R.layout.a19);
    }

    public void preva2(View v){
        setContentView(R.layout.a2);
    }

    public void preva20(View v){
        setContentView(R.layout.a20);
    }

    public void preva21(View v){
        setContentView(R.layout.a21);
    }

    public void preva22(View v){
        setContentView(R.layout.a22);
    }

    public void preva23(View v){
        setContentView(R.layout.a23);
    }

    public void preva24(View v){
        setContentView(R.layout.a24);
    }

    public void preva3(View v){
        setContentView(R.layout.a3);
    }

    public void preva4(View v){
        setContentView(R.layout.a4);

    }

    public void preva5(View v){
        setContentView(R.layout.a5);
    }

    public void preva6(View v){
        setContentView(R.layout.a6);
    }

    public void preva7(View v){
        setContentView(R.layout.a7);
    }

    public void preva8(View v){
        setContentView(R.layout.a8);
    }

    public void preva9(View v){
        setContentView(R.layout.a9);
    }

    public void racoon(View v){
    	MediaPlayer mp=MediaPlayer.create(this, R.raw.racoon);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }


    /**
     * This opens the store listing for the package named below. It shows the same toast as buy
     * when no store app is installed.
     */
    public void rate(View v){
        final String appName = "com.example.animalsounds";
        Intent rating = new Intent(Intent.ACTION_VIEW);
        // This URI works the same way as in buy, but it names this app's own package, so the store
        // shows its rating page.
        rating.setData(Uri.parse("market://details?id="+appName));
        try {
            startActivity(rating);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No store app found", Toast.LENGTH_SHORT).show();
        }
    }

    public void rooster(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.rooster);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void sheep(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.sheep);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void stag(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.stag);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void tiger(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.tiger);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void wolf(View v){
        MediaPlayer mp=MediaPlayer.create(this, R.raw.wolf);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    /**
     * Builds and loads a banner for whatever layout is current, so callers must set the content
     * view first.
     */
    private void setupBannerAd() {

        // The previous page's banner is destroyed before the field is overwritten, so later
        // lifecycle calls reach only this banner.
        if (adView != null) {
            adView.destroy();
        }
        // A fresh AdView is created on each call because the previous one was destroyed and was
        // attached to the old layout. A view can have only one parent.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");

        LinearLayout layout= (LinearLayout)findViewById(R.id.vigyapan);
        layout.addView(adView);

        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

}
