/*
 * Timer tick for a fade-in: steps the volume up while fading and not stopped, otherwise posts its
 * timer's cancellation to the handler.
 */
package com.zenrilix.rails;

import java.util.TimerTask;

final class FadeInTask extends TimerTask {
 
	final MusicPlayer music;
	
	FadeInTask(MusicPlayer music) {
		this.music = music;
	}
	
	@Override
	public final void run() {

		if (music.fadeState == FadeState.FADE_IN && !music.stopped) {									
			music.stepFadeIn();
		}
		else {
			music.handler.post(new StopFadeInRunnable(this));
		}
	}
}
