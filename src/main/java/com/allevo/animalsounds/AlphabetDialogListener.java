/*
 * Dialog button handler that sends the sound pages screen back to the starter screen, whichever
 * button was clicked.
 */
package com.allevo.animalsounds;

import android.content.DialogInterface;

class AlphabetDialogListener implements DialogInterface.OnClickListener {

	final SoundPagesActivity alphabet;

	AlphabetDialogListener(SoundPagesActivity alphabet) {
		this.alphabet = alphabet;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		alphabet.goToStarter();
	}

}
