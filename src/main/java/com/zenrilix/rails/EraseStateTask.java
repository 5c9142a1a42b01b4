package com.zenrilix.rails;

/**
 * Erases the game's cloud save on the UI thread.
 */
final class EraseStateTask implements Runnable {

	final RailsLauncher launcher;
	
	EraseStateTask(RailsLauncher launcher) {
		this.launcher = launcher;
	}
	
	@Override
	public final void run() {

		launcher.eraseState();
	}
}
