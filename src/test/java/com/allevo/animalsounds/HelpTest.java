/*
 * Robolectric tests for Help: seven Next presses and then Done finish it, and back only shows the
 * navigation hint dialog without finishing.
 */
package com.allevo.animalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	@Test
	public void nextWalksTheEightPagesAndDoneCloses() {
		Help help = Robolectric.buildActivity(Help.class).setup().get();
		// Pages 1 to 7 each press Next, so the eighth page is the one that must offer Done.
		for (int page = 1; page < 8; page++) {
			assertTrue("Next on page " + page, Phone.press(help, "Next"));
		}
		assertFalse(help.isFinishing());
		assertTrue(Phone.press(help, "Done"));
		assertTrue(help.isFinishing());
	}

	@Test
	public void backOnlyShowsTheHint() {
		Help help = Robolectric.buildActivity(Help.class).setup().get();
		help.onBackPressed();
		assertEquals("Please use onscreen Buttons to navigate",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(help.isFinishing());
	}
}
