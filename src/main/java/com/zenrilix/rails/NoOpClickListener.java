/*
 * Dialog button handler that does nothing, leaving the dialog's default dismissal.
 */
package com.zenrilix.rails;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {

	NoOpClickListener() { }
	
	@Override
	public final void onClick(DialogInterface dialog, int id) { }
}
