/*
 * These tests drive sign-in, the cloud save, conflicts, scores and achievements through the
 * launcher's post methods, then idle the main looper so the posted work runs. Results are read
 * back in two places. EngineStandIn reports what the engine was told. The account object behind
 * the helper stub's state client shows what reached game services.
 */
package com.zenrilix.rails;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.a.d;

import java.util.Map;

import org.junit.Test;

/** Sign-in, leaderboards, achievements and the cloud save, through the game-services stand-in. */
public class GameServicesTest extends LauncherTestCase {

	/**
	 * This is the object whose field a the helper stub sets on sign-in and clears on sign-out and
	 * on stop.
	 */
	d account() {
		return launcher.mGPHelper.c().a;
	}

	void signIn() {
		// The sign-in is only posted, so idle is needed before it takes effect.
		launcher.postStartSignIn();
		idle();
	}

	@Test
	public void signsInAndOut() {
		assertFalse(EngineStandIn.signedIn());
		signIn();
		assertTrue(EngineStandIn.signedIn());
		// With nothing saved yet, the sign-in hands the engine an empty cloud load.
		assertEquals("", EngineStandIn.cloudLoad());
		launcher.postStartSignOut();
		idle();
		assertFalse(EngineStandIn.signedIn());
		assertFalse(account().d());
	}

	@Test
	public void savesLoadsAndErasesTheCloudState() {
		signIn();
		launcher.decodeLevel("level 7".getBytes());
		launcher.postSaveState();
		idle();
		assertArrayEquals("level 7".getBytes(), account().b.get(RailsLauncher.OUR_STATE_KEY));
		// The reset clears the engine's record, so the load checked below comes from this second
		// sign-in alone.
		EngineStandIn.reset();
		signIn();
		assertEquals("level 7", EngineStandIn.cloudLoad());

		launcher.postEraseState();
		idle();
		assertTrue(account().b.isEmpty());
	}

	@Test
	public void conflictsAreResolvedByTheEngine() {
		signIn();
		// The longer byte array wins. Here the 13-byte local beats the 5-byte cloud, and below the
		// cloud wins when it is longer. An empty local gives the cloud copy, and a null cloud
		// gives the local one.
		launcher.onStateConflict(0, "v2", "local, longer".getBytes(), "cloud".getBytes());
		assertArrayEquals("local, longer".getBytes(), account().b.get(0));
		launcher.onStateConflict(0, "v3", "local".getBytes(), "cloud, longer".getBytes());
		assertArrayEquals("cloud, longer".getBytes(), account().b.get(0));
		// When the cloud copy wins, it is also handed to the engine as a load.
		assertEquals("cloud, longer", EngineStandIn.cloudLoad());
		launcher.onStateConflict(0, "v4", new byte[0], "cloud only".getBytes());
		assertArrayEquals("cloud only".getBytes(), account().b.get(0));
		launcher.onStateConflict(0, "v5", "local only".getBytes(), null);
		assertArrayEquals("local only".getBytes(), account().b.get(0));
	}

	@Test
	public void onlySuccessfulLoadsReachTheEngine() {
		for (int status : new int[] {0, 3, 2002, 4, 7}) {
			EngineStandIn.reset();
			launcher.onStateLoaded(status, 0, "saved".getBytes());
			// Statuses 0, 3 and 2002 pass the bytes to the engine, while 4 and 7 pass nothing.
			assertEquals(String.valueOf(status), status == 4 || status == 7 ? null : "saved", EngineStandIn.cloudLoad());
		}
	}

	@Test
	public void scoresAndAchievementsReachTheAccount() {
		launcher.postSubmitScore("leaderboard_money", 300);
		idle();
		// A score posted before sign-in is not recorded.
		assertTrue(account().c.isEmpty());

		signIn();
		launcher.postSubmitScore("leaderboard_money", 300);
		launcher.postSubmitScore("leaderboard_money", 200);
		launcher.postUnlockAchievement("achievement_tutorial");
		launcher.postIncrementAchievement("achievement_20_crashes", 2);
		launcher.postIncrementAchievement("achievement_20_crashes", 3);
		idle();
		// The 200 posted after 300 leaves 300 in place, so the higher score is kept.
		assertEquals(Long.valueOf(300), account().c.get("leaderboard_money"));
		Map<String, Integer> achievements = account().h;
		// An unlock is stored as Integer.MAX_VALUE, while the increments add up, 2 + 3 = 5.
		assertEquals(Integer.valueOf(Integer.MAX_VALUE), achievements.get("achievement_tutorial"));
		assertEquals(Integer.valueOf(5), achievements.get("achievement_20_crashes"));

		launcher.postEraseLiderboards();
		launcher.postEraseAchievements();
		idle();
		// achievements still refers to the same map, so an empty map here shows it was cleared in
		// place.
		assertTrue(account().c.isEmpty() && achievements.isEmpty());
	}

	@Test
	public void showsTheGamesScreens() {
		signIn();
		launcher.postShowLeaderboards();
		launcher.postShowLeaderboard("leaderboard_money");
		launcher.postShowAchievements();
		idle();
		for (int i = 0; i < 3; i++) {
			// Each of the three screens is started with the RC_UNUSED request code.
			assertEquals(RailsLauncher.RC_UNUSED, shadowOf(launcher).getNextStartedActivityForResult().requestCode);
		}
		launcher.onActivityResult(RailsLauncher.RC_UNUSED, 0, null);
		assertTrue(account().d());
	}
}
