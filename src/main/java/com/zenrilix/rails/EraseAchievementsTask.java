/*
 * Fetches the client through the launcher's mGPHelper when run and calls g() on it only if d()
 * returns true.
 */
package com.zenrilix.rails;

/**
 * Erases the player's achievements when signed in.
 */
final class EraseAchievementsTask implements Runnable {

	final RailsLauncher launcher;
	
	EraseAchievementsTask(RailsLauncher launcher) {
		this.launcher = launcher;
	}
	
	@Override
	public final void run() {

		com.google.android.gms.a.d client = launcher.mGPHelper.c().a;
		if (client.d()) client.g();
	}
}
