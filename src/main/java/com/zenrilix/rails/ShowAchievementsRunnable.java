package com.zenrilix.rails;

/**
 * Opens the game services' achievements screen when signed in.
 */
final class ShowAchievementsRunnable implements Runnable {

	final RailsLauncher launcher;
	
	ShowAchievementsRunnable(RailsLauncher launcher) {
		this.launcher = launcher;
	}
	
	@Override
	public final void run() {

		com.google.android.gms.a.d client = launcher.mGPHelper.c().a;
		if (client.d()) launcher.startActivityForResult(client.b(), RailsLauncher.RC_UNUSED);
	}
}
