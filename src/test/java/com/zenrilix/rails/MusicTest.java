/*
 * These tests drive MusicPlayer through the launcher's calls and read its track, fade state,
 * volume and saved theme position. The tests wait with await, which sleeps in real time and idles
 * the looper for up to ten seconds until full volume is reached. They advance looper time to move
 * the playback position.
 */
package com.zenrilix.rails;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

/** Music and sound effects, driven through the launcher as the engine drives them. */
public class MusicTest extends LauncherTestCase {

	MusicPlayer music;

	@Before
	public void findPlayer() throws Exception {
		music = field(launcher, "_soundManager");
	}

	ShadowMediaPlayer player() {
		return shadowOf(music.player);
	}

	/**
	 * Full volume means the given track is playing, its fade-in has completed and the volume is
	 * exactly 1.0.
	 */
	boolean playingAtFullVolume(int track) {
		return music.currentTrack == track && music.player.isPlaying() && music.fadeState == FadeState.FADE_IN_COMPLETED && music.volume == 1.0f;
	}

	@Test
	public void switchesThemesWithFadesAndSavedPositions() throws Exception {
		launcher.playIntroMusic();
		assertTrue(await(() -> playingAtFullVolume(music.introThemeIndex)));

		launcher.playMainTheme();
		// Switching themes starts by fading out the current track.
		assertEquals(FadeState.FADE_OUT, music.fadeState);
		assertTrue(await(() -> playingAtFullVolume(0)));
		// Five seconds of looper time move the main theme to at least 5000 ms before it is left.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);

		launcher.playLevelCompleteMusic();
		assertTrue(await(() -> playingAtFullVolume(music.secondaryThemeIndex)));
		// Leaving the main theme saves its position.
		assertTrue(music.themePosition >= 5000);

		launcher.playMainTheme();
		assertTrue(await(() -> playingAtFullVolume(0)));
		// Returning to the main theme resumes from the saved position instead of the start.
		assertTrue(music.player.getCurrentPosition() >= 5000);
	}

	@Test
	public void completionAdvancesRegularThemesAndRepeatsOthers() throws Exception {
		launcher.playMainTheme();
		assertTrue(await(() -> playingAtFullVolume(0)));
		// When track 1 completes, playback moves to track 2. When track 3 completes, playback
		// wraps to 0 and keeps playing.
		music.playTrack(1, false);
		player().invokeCompletionListener();
		assertEquals(2, music.currentTrack);
		music.playTrack(3, false);
		player().invokeCompletionListener();
		assertEquals(0, music.currentTrack);
		assertTrue(music.player.isPlaying());

		launcher.playIntroMusic();
		assertTrue(await(() -> playingAtFullVolume(music.introThemeIndex)));
		shadowOf(android.os.Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
		player().invokeCompletionListener();
		assertEquals(music.introThemeIndex, music.currentTrack);
		// When the intro completes, it repeats from near its start instead of moving to another
		// track.
		assertTrue(music.player.getCurrentPosition() < 1000);
	}

	@Test
	public void followsTheActivityAndStops() throws Exception {
		launcher.playMainTheme();
		assertTrue(await(() -> playingAtFullVolume(0)));
		controller.pause();
		assertFalse(music.player.isPlaying());
		controller.resume();
		// After a resume, playback restarts only once hideProgress is called.
		launcher.hideProgress();
		assertTrue(music.player.isPlaying());

		launcher.stopMusic();
		assertFalse(music.player.isPlaying());
		// After stopMusic, hideProgress no longer restarts playback.
		launcher.hideProgress();
		assertFalse(music.player.isPlaying());
	}

	@Test
	public void playsEffectsThroughTheSoundPool() throws Exception {
		launcher.playSound("click");
		SoundPool pool = field(music, "soundPool");
		java.util.List<ShadowSoundPool.Playback> played = field(shadowOf(pool), "playedSounds");
		assertEquals(1, played.size());
		assertEquals(((java.util.Map<?, ?>) field(music, "soundIds")).get("click"), played.get(0).soundId);
		// The click effect plays at volume 0.3.
		assertEquals(0.3f, played.get(0).leftVolume, 0f);
	}
}
