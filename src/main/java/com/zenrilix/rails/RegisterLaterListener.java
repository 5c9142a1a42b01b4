/*
 * Postpone handler: only dismisses, so the registration prompt returns ten counted checks later.
 */
package com.zenrilix.rails;

import android.app.Dialog;
import android.view.View;

final class RegisterLaterListener implements View.OnClickListener {

	final Dialog dialog;
	
	RegisterLaterListener(Dialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {

		dialog.dismiss();
	}

}
