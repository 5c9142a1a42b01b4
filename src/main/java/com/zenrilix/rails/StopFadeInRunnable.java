/*
 * Handler callback that cancels the player's fade-in timer, posted from the timer thread.
 */
package com.zenrilix.rails;

final class StopFadeInRunnable implements Runnable {

	final FadeInTask fadeInTask;
	
	StopFadeInRunnable(FadeInTask fadeInTask) {
		this.fadeInTask = fadeInTask;
	}
	
	@Override
	public final void run() {
		
		fadeInTask.music.cancelFadeIn();
	}
}
