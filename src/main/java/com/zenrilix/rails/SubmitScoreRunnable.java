/*
 * Keeps a leaderboard id and a long score; run gets the client from mGPHelper and passes both to
 * a() only if d() returns true.
 */
package com.zenrilix.rails;

/**
 * Submits a score to a leaderboard when signed in.
 */
final class SubmitScoreRunnable implements Runnable {

	final RailsLauncher launcher;
	final String leaderboardId;
	final long score;
	
	SubmitScoreRunnable(RailsLauncher launcher, String leaderboardId, long score) {
		this.launcher = launcher;
		this.leaderboardId = leaderboardId;
		this.score = score;
	}
	
	@Override
	public final void run() {

		com.google.android.gms.a.d client = launcher.mGPHelper.c().a;
		if (client.d()) client.a(leaderboardId, score);
	}
}
