package com.zenrilix.rails;

/**
 * Uploads the saved game file to the cloud when signed in.
 */
final class SaveStateTask implements Runnable {

	final RailsLauncher launcher;
	
	SaveStateTask(RailsLauncher launcher) {
		this.launcher = launcher;
	}
	
	@Override
	public final void run() {

		com.google.android.gms.a.c stateClient = launcher.mGPHelper.c();
		if (stateClient.a.d()) stateClient.a(RailsLauncher.OUR_STATE_KEY, launcher.encodeLevel());
	}
}
