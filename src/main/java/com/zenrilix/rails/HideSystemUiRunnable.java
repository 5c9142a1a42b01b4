package com.zenrilix.rails;

/**
 * Hides the system bars again, posted by ImmersiveUiListener.
 */
final class HideSystemUiRunnable implements Runnable {

	final RailsLauncher launcher;
	
	HideSystemUiRunnable(RailsLauncher launcher) {
		this.launcher = launcher;
	}
	
	@Override
	public final void run() {

		launcher.hideSystemUi();
	}
}
