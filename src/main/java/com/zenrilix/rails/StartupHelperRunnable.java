package com.zenrilix.rails;

/**
 * Runs the registration prompt check on the UI thread.
 */
final class StartupHelperRunnable implements Runnable {

	final RailsLauncher launcher;
	
	StartupHelperRunnable(RailsLauncher launcher) {
		this.launcher = launcher;
	}
	
	@Override
	public final void run() {

		RegisterHelper.checkRegistrationPrompt(launcher);
	}
}
