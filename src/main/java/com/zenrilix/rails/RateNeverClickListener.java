/*
 * Handles a decline-to-rate tap: stores the rate_dontshowagain flag when an editor was supplied,
 * then dismisses the dialog.
 */
package com.zenrilix.rails;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class RateNeverClickListener implements View.OnClickListener {

	final SharedPreferences.Editor editor;
	final Dialog dialog;
	
	RateNeverClickListener(SharedPreferences.Editor editor, Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {

		if (editor != null) {
			editor.putBoolean("rate_dontshowagain", true);
			// commit writes synchronously, so the flag is saved before the dialog closes.
			editor.commit();
		}		
		dialog.dismiss();
	}
}
