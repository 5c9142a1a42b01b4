package com.zenrilix.rails;

/**
 * Signs out of game services and tells the engine.
 */
final class SignOutRunnable implements Runnable {

	final RailsLauncher launcher;
	
	SignOutRunnable(RailsLauncher launcher) {
		this.launcher = launcher;
	}
	
	@Override
	public final void run() {

		launcher.mGPHelper.f();
		launcher.native_ReportSignInState(false, false);
	}
}
