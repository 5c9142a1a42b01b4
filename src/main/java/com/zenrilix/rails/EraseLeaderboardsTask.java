package com.zenrilix.rails;

/**
 * Erases the player's leaderboard scores when signed in.
 */
final class EraseLeaderboardsTask implements Runnable {

	final RailsLauncher launcher;
	
	EraseLeaderboardsTask(RailsLauncher launcher) {
		this.launcher = launcher;
	}
	
	@Override
	public final void run() {

		com.google.android.gms.a.d client = launcher.mGPHelper.c().a;
		if (client.d()) client.f();
	}
}
