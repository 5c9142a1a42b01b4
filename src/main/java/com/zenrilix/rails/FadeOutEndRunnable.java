/*
 * Handler callback that starts a finished fade-out's target track, fading it in.
 */
package com.zenrilix.rails;

final class FadeOutEndRunnable implements Runnable {

	final FadeOutTask fadeTask;
	
	FadeOutEndRunnable(FadeOutTask fadeTask) {
		this.fadeTask = fadeTask;
	}
	
	@Override
	public final void run() {
		
		fadeTask.music.playTrack(fadeTask.track, true);
	}
}
