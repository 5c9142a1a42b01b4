/*
 * Submit handler for the registration dialog: validates the typed e-mail, then either shows an
 * error alert and leaves the form open, or sends the registration, closes the dialog and opts out
 * of future prompts.
 */
package com.zenrilix.rails;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

final class RegisterSubmitListener implements View.OnClickListener {

	final EditText email;
	final EditText comments;
	final Dialog dialog;
	final SharedPreferences.Editor editor;
	
	RegisterSubmitListener(EditText email, EditText comments, 
						   Dialog dialog, SharedPreferences.Editor editor) {
	
		this.email = email;
		this.comments = comments;
		this.dialog = dialog;
		this.editor = editor;
	}
	
	@Override
	public final void onClick(View v) {

		String userEmail = email.getText().toString();
		String userComments = comments.getText().toString();
		
		if (!RegisterHelper.isValidEmail(userEmail)) {
			RegisterHelper.showInvalidEmailDialog();
		}
		else {
			RegisterHelper.submitRegistration(userEmail, userComments);
			
			dialog.dismiss();
			
			// These are the same opt-out values the never button writes, so a registered user is
			// not prompted again.
			if (editor != null) {
				editor.putBoolean("register_dontshowagain", true);
				editor.putLong("register_launch_count", -1);			
				editor.commit();
			}
		}
	}
}
