/*
 * Exit-confirmation button handler that stops the starter's jingle and then closes the starter
 * screen.
 */
package com.allevo.animalsounds;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
	final Starter starter;

	ExitConfirmListener(Starter starter) {

		this.starter = starter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Stopping first releases the player, so music does not outlive the closed screen.
		starter.stopMusic();
		starter.finish();
	}

}
