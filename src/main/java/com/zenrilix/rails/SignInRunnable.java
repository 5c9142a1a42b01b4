package com.zenrilix.rails;

/**
 * Signs in to game services because the player asked to.
 */
final class SignInRunnable implements Runnable {

	final RailsLauncher launcher;
	
	SignInRunnable(RailsLauncher launcher) {
		this.launcher = launcher;
	}
	
	@Override
	public final void run() {

		launcher.mGPHelper.b();
	}
}
