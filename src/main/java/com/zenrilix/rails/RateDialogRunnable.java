/*
 * Built with the level just reached, run reads the apprater preferences, records that level and
 * then builds the rate dialog. Its three buttons get listeners that share the same editor and
 * dialog.
 */
package com.zenrilix.rails;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;
import android.widget.TextView;

/**
 * Shows the rate dialog unless the user chose never, and not twice for the same level. The
 * choices are kept in the "apprater" preferences that resetRegisterAndRateDialogPrefs resets.
 */
final class RateDialogRunnable implements Runnable {

	final RailsLauncher launcher;
	final int levelIndex;
	
	RateDialogRunnable(RailsLauncher launcher, int levelIndex) {
		this.launcher = launcher;
		this.levelIndex = levelIndex;
	}
	
	@Override
	public final void run() {

		SharedPreferences prefs = launcher.getSharedPreferences("com.zenrilix.rails.apprater", Context.MODE_PRIVATE);
		if (prefs.getBoolean("rate_dontshowagain", false) || prefs.getInt("rate_last_level_index", -1) == levelIndex) {
			return;
		}
		// The level is saved before the dialog shows, so another call for the same level returns
		// at once whatever the user picks; for example, after level 3 a second call for 3 does
		// nothing, but one for 4 shows the dialog.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("rate_last_level_index", levelIndex);
		editor.commit();
		
		Dialog dialog = new Dialog(launcher, R.style.Theme_CustomDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.rate);
		((TextView) dialog.findViewById(R.id.txt_rate_desc)).setText(
				launcher.isAmazonStore() ? R.string.rate_desc_amazon : R.string.rate_desc_gplay);
		dialog.findViewById(R.id.btn_rate_yes).setOnClickListener(new RateRailsClickListener(launcher, editor, dialog));
		// Later only dismisses, so the prompt can return at the next new level.
		dialog.findViewById(R.id.btn_rate_later).setOnClickListener(new DismissClickListener(dialog));
		dialog.findViewById(R.id.btn_rate_never).setOnClickListener(new RateNeverClickListener(editor, dialog));
		dialog.show();
	}
}
