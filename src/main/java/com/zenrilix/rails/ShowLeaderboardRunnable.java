/*
 * Keeps a leaderboard id; run gets the client from mGPHelper and, only if d() returns true, starts
 * the intent from a(leaderboardId) under RC_UNUSED.
 */
package com.zenrilix.rails;

/**
 * Opens one leaderboard's screen when signed in.
 */
final class ShowLeaderboardRunnable implements Runnable {

	final RailsLauncher launcher;
	final String leaderboardId;
	
	ShowLeaderboardRunnable(RailsLauncher launcher, String leaderboardId) {
		this.launcher = launcher;
		this.leaderboardId = leaderboardId;
	}
	
	@Override
	public final void run() {

		com.google.android.gms.a.d client = launcher.mGPHelper.c().a;
		if (client.d()) launcher.startActivityForResult(client.a(leaderboardId), RailsLauncher.RC_UNUSED);
	}
}
