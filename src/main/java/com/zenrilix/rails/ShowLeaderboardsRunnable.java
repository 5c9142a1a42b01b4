package com.zenrilix.rails;

/**
 * Opens the game services' screen of all leaderboards when signed in.
 */
final class ShowLeaderboardsRunnable implements Runnable {

	final RailsLauncher launcher;
	
	ShowLeaderboardsRunnable(RailsLauncher launcher) {
		this.launcher = launcher;
	}
	
	@Override
	public final void run() {

		com.google.android.gms.a.d client = launcher.mGPHelper.c().a;
		if (client.d()) launcher.startActivityForResult(client.a(), RailsLauncher.RC_UNUSED);
	}
}
