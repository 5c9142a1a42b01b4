package com.zenrilix.rails;

/**
 * Runs the registration prompt check on the UI thread.
 */
final class RegisterPromptRunnable implements Runnable {

	final RailsLauncher launcher;
	
	RegisterPromptRunnable(RailsLauncher launcher) {
		this.launcher = launcher;
	}
	
	@Override
	public final void run() {

		RegisterHelper.checkRegistrationPrompt(launcher);
	}
}
