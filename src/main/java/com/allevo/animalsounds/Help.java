/*
 * Shows a fixed run of full-screen help pages inside one activity. onCreate opens the first page,
 * and handlers named from the layouts swap the content view to the next page until help9 ends the
 * activity. The system back key does not leave; it only shows a dialog.
 */
package com.allevo.animalsounds;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class Help extends Activity {

	/**
	 * helpN shows help page N; each page's button leads to the next.
	 */
	public void help2(View v){
        setContentView(R.layout.help2);
    }

    public void help3(View v){
        setContentView(R.layout.help3);
    }

    public void help4(View v){
        setContentView(R.layout.help4);
    }

    public void help5(View v){
        setContentView(R.layout.help5);
    }

    public void help6(View v){
        setContentView(R.layout.help6);
    }

    public void help7(View v){
        setContentView(R.layout.help7);
    }

    public void help8(View v){
        setContentView(R.layout.help8);
    }

    public void help9(View v){
		// The last page's button closes the help screen and returns to the activity below it on
		// the back stack.
		finish();
    }

    @Override
    public void onBackPressed()
    {
        // Without a call to super, back never finishes this activity. The OK button has a null
        // listener, so it only dismisses the dialog.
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
        // requestWindowFeature must run before any setContentView call, or the framework throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.help1);
    }
}
