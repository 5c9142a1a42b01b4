package com.zenrilix.rails;

import android.app.ProgressDialog;

/**
 * Shows the loading dialog on the UI thread. hideProgress dismisses it.
 */
final class ProgressDialogRunnable implements Runnable {

	final RailsLauncher launcher;
	
	ProgressDialogRunnable(RailsLauncher launcher) {
		this.launcher = launcher;
	}
	
	@Override
	public final void run() {

		launcher._progressDialog = ProgressDialog.show(launcher, "", launcher.getString(R.string.loading), true);
	}
}
