/*
 * Handles the rate-now tap: opens the app's store page, records that the rating prompt should not
 * reappear, and closes the dialog.
 */
package com.zenrilix.rails;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

final class RateRailsClickListener implements View.OnClickListener {

	final Context context;
	final Dialog dialog;
	final SharedPreferences.Editor editor;
	
	RateRailsClickListener(Context context, SharedPreferences.Editor editor, Dialog dialog) {
		this.context = context;		
		this.editor = editor;		
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {
		
		// The context must be a RailsLauncher; its store flag selects a web store link or a
		// market: link, both ending in the package id.
		String url = (((RailsLauncher)context).isAmazonStore() ? "http://www.amazon.com/gp/mas/dl/android?p=" : "market://details?id=")
				+ "com.zenrilix.rails";
		
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		
		if (editor != null) {
			editor.putBoolean("rate_dontshowagain", true);
			editor.commit();
		}		
		dialog.dismiss();
	}

}
