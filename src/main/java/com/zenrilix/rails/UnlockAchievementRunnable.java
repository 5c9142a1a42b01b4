/*
 * Keeps an achievement id; run gets the client from mGPHelper and passes the id to b() only if d()
 * returns true.
 */
package com.zenrilix.rails;

/**
 * Unlocks an achievement when signed in.
 */
final class UnlockAchievementRunnable implements Runnable {

	final RailsLauncher launcher;
	final String achievementId;
	
	UnlockAchievementRunnable(RailsLauncher launcher, String achievementId) {
		this.launcher = launcher;
		this.achievementId = achievementId;
	}
	
	@Override
	public final void run() {

		com.google.android.gms.a.d client = launcher.mGPHelper.c().a;
		if (client.d()) client.b(achievementId);
	}
}
