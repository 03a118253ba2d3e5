/*
 * Handler for the offline dialog's OK button; it closes the starter screen, ignoring which button
 * was pressed.
 */
package com.allevo.animalsounds;

import android.content.DialogInterface;

class NoInternetOkListener implements DialogInterface.OnClickListener {
	final Starter starter;

	NoInternetOkListener(Starter starter) {
		this.starter = starter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		starter.finish();
	}

}
