/*
 * Timer tick for a fade-out toward a target track: lowers the volume while fading and not stopped.
 */
package com.zenrilix.rails;

import java.util.TimerTask;

final class FadeOutTask extends TimerTask {
 
	final MusicPlayer music;
	final int track;
	
	FadeOutTask(MusicPlayer music, int track) {
		this.music = music;
		this.track = track;
	}
	
	@Override
	public final void run() {

		if (music.fadeState == FadeState.FADE_OUT && !music.stopped) {									
			music.stepFadeOut();
		}
		else {
			if (music.fadeState == FadeState.FADE_OUT_COMPLETED) {
				// A finished fade posts the switch before the cancel, so the handler plays the
				// track first.
				music.handler.post(new FadeOutEndRunnable(this));
			}
			music.handler.post(new StopFadeOutRunnable(this));
		}
	}
}
