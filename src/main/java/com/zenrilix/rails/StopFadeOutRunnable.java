/*
 * Handler callback that cancels and clears the player's fade-out timer.
 */
package com.zenrilix.rails;

final class StopFadeOutRunnable implements Runnable {

	final FadeOutTask fadeTask;
	
	StopFadeOutRunnable(FadeOutTask fadeTask) {
		this.fadeTask = fadeTask;
	}
	
	@Override
	public final void run() {
		
		fadeTask.music.cancelFadeOut();
	}
}
