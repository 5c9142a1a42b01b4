/*
 * Holds an achievement id and a step count; run fetches the client through the launcher's
 * mGPHelper and passes both to c() only if d() returns true.
 */
package com.zenrilix.rails;

/**
 * Adds steps to an incremental achievement when signed in.
 */
final class IncrementAchievementTask implements Runnable {

	final RailsLauncher launcher;
	final String achievementId;
	final int steps;
	
	IncrementAchievementTask(RailsLauncher launcher, String achievementId, int steps) {
		this.launcher = launcher;
		this.achievementId = achievementId;
		this.steps = steps;
	}
	
	@Override
	public final void run() {

		com.google.android.gms.a.d client = launcher.mGPHelper.c().a;
		if (client.d()) client.c(achievementId, steps);
	}
}
