package com.zenrilix.rails;

/**
 * Holds the launcher for the Amazon store's purchases. That branch runs only when
 * isAmazonStore() is true.
 */
final class LauncherHolder {

	final RailsLauncher launcher;
	
	LauncherHolder(RailsLauncher launcher) {
		this.launcher = launcher;
	}
}
