package com.zenrilix.rails;

/**
 * Shows a toast on the UI thread for the engine, which calls from its own thread.
 */
final class ShowToastRunnable implements Runnable {

	final RailsLauncher launcher;
	final String msg;
	
	ShowToastRunnable(RailsLauncher launcher, String msg) {
		this.launcher = launcher;
		this.msg = msg;
	}
	
	@Override
	public final void run() {

		launcher.showToastMessage(msg);
	}
}
