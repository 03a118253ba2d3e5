/*
 * Robolectric tests for SoundPagesActivity: the forward and backward page walk with its banners,
 * the last-page buy dialog, the two paid demo pages, the store links, home and exit, and the back
 * hint. Every created player is recorded in players, so page can check the sound that a button
 * loaded.
 */
package com.allevo.animalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SoundPagesActivityTest {
	/**
	 * Button texts in page order, one per page; lowercased, each must equal the name of the raw
	 * resource that its page plays.
	 */
	private static final String[] SOUNDS = {"Bear", "Bluejay", "Camel", "Cat", "Chicken", "Chimpanzee",
			"Cougar", "Cow", "Deer", "Dog", "Donkey", "Duck", "Elephant", "Fox", "Goat", "Gorilla", "Hawk",
			"Horse", "Lamb", "Lion", "Pig", "Racoon", "Rooster", "Sheep", "Stag"};
	private final List<ShadowMediaPlayer> players = new ArrayList<>();
	private SoundPagesActivity pages;

	@Before
	public void setUp() {
		// Each player reports a length of 1 s, so idling 1 s is enough for it to complete.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		pages = Robolectric.buildActivity(SoundPagesActivity.class).setup().get();
	}

	/** Taps the page's sound and checks what loaded, that it is released when done, and how many banners
	 * the page holds. */
	private void page(String sound, int banners) {
		assertTrue(sound, Phone.press(pages, sound));
		// The newest recorded player is the one the tap just created.
		ShadowMediaPlayer player = players.get(players.size() - 1);
		int loaded = player.getSourceResId();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// After completion the player's listener releases it, which leaves it in END.
		assertEquals(sound, ShadowMediaPlayer.State.END, player.getState());
		assertEquals(sound.toLowerCase(), pages.getResources().getResourceEntryName(loaded));
		LinearLayout slot = (LinearLayout) pages.findViewById(R.id.vigyapan);
		// The count is -1 where the page has no vigyapan container, else the number of banners in
		// it.
		assertEquals(sound, banners, slot == null ? -1 : slot.getChildCount());
	}

	/** Checks the showing dialog's title, then taps its button (a click runs on the main looper). */
	private static AlertDialog answer(String title, int which) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		// A zero leaves the dialog showing, so the caller can read its message.
		if (which != 0) {
			dialog.getButton(which).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
		return dialog;
	}

	private String started() {
		Intent intent = shadowOf(pages).getNextStartedActivity();
		// Store links carry no component, so their data string is returned instead.
		return intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName();
	}

	@Test
	public void walksEveryPageForwardWithItsBannerAndBackWithout() {
		// Every page reached through onCreate or a nexta handler holds one banner; Next on the
		// 25th page opens the buy dialog.
		for (int n = 0; n < SOUNDS.length; n++) {
			page(SOUNDS[n], 1);
			assertTrue(Phone.press(pages, "Next"));
		}
		// No only dismisses the dialog, so the 25th page stays showing with its banner.
		answer("Would you like to buy?", DialogInterface.BUTTON_NEGATIVE);
		for (int n = SOUNDS.length - 1; n >= 0; n--) {
			// Going back, only the 25th page still has the view that was built going forward;
			// every page a preva handler builds has no banner.
			page(SOUNDS[n], n == SOUNDS.length - 1 ? 1 : 0);
			assertTrue(Phone.press(pages, "Previous"));
		}
		// Previous on the first page shows the Info dialog instead of leaving.
		assertEquals("Nothing before this.Click home button",
				shadowOf(answer("Info", 0)).getMessage().toString());
		assertFalse(pages.isFinishing());
		assertNull(shadowOf(pages).getNextStartedActivity());
	}

	@Test
	public void yesOnTheLastPageGoesBackToStarter() {
		// A null view is passed, since the handlers do not use it.
		pages.nexta25(null);
		assertTrue(Phone.press(pages, "Next"));
		answer("Would you like to buy?", DialogInterface.BUTTON_POSITIVE);
		assertEquals(Starter.class.getName(), started());
		assertTrue(pages.isFinishing());
	}

	@Test
	public void paidDemoShowsItsPageUnderTheDialog() {
		// Next is pressed until a page showing the first sound appears; its Paid demo opens the
		// page with the second sound, which has no banner container.
		for (String[] demo : new String[][] {{"Dog", "Tiger"}, {"Lion", "Wolf"}}) {
			while (!Phone.press(pages, demo[0])) {
				assertTrue(Phone.press(pages, "Next"));
			}
			assertTrue(Phone.press(pages, "Paid demo"));
			answer("Paid Version Demo !!", 0);
			page(demo[1], -1);
			assertTrue(Phone.press(pages, "Previous"));
			// Previous from a demo page rebuilds the page without a banner.
			page(demo[0], 0);
		}
	}

	@Test
	public void buyAndRateOpenTheirStoreLinks() {
		pages.nextb11(null);
		assertTrue(Phone.press(pages, "Buy"));
		assertEquals("market://details?id=com.example.animalsoundspro", started());
		pages.nexta25(null);
		assertTrue(Phone.press(pages, "Rate"));
		assertEquals("market://details?id=com.example.animalsounds", started());
		// From here, starting an intent that no activity resolves throws
		// ActivityNotFoundException, which exercises the toast path.
		shadowOf(pages.getApplication()).checkActivities(true);
		assertTrue(Phone.press(pages, "Rate"));
		assertEquals("No store app found", ShadowToast.getTextOfLatestToast());
		assertFalse(pages.isFinishing());
	}

	@Test
	public void homeOpensStarterAndExitOnlyFinishes() {
		assertTrue(Phone.press(pages, "Exit"));
		assertTrue(pages.isFinishing());
		assertNull(shadowOf(pages).getNextStartedActivity());
		// A fresh activity is needed, since the first one is already finishing.
		SoundPagesActivity other = Robolectric.buildActivity(SoundPagesActivity.class).setup().get();
		assertTrue(Phone.press(other, "Home"));
		assertEquals(Starter.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
		assertTrue(other.isFinishing());
	}

	@Test
	public void backOnlyShowsTheHint() {
		pages.onBackPressed();
		assertEquals("Please use onscreen Buttons to navigate",
				shadowOf(answer("Info", 0)).getMessage().toString());
		assertFalse(pages.isFinishing());
	}
}
