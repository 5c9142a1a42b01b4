/*
 * Opt-out handler for the registration prompt: sets register_dontshowagain and the -1 launch
 * count, which both make checkRegistrationPrompt skip the prompt, then dismisses the dialog.
 */
package com.zenrilix.rails;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class RegisterNeverListener implements View.OnClickListener {

	final SharedPreferences.Editor editor;
	final Dialog dialog;
	
	RegisterNeverListener(SharedPreferences.Editor editor, Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {

		if (editor != null) {
			editor.putBoolean("register_dontshowagain", true);
			editor.putLong("register_launch_count", -1);
			editor.commit();
		}		
		dialog.dismiss();
	}

}
