package com.google.android.gms.a;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game services' connection, which can't be had here. It keeps in memory what
 * the player's account would: whether it is connected (a), saved states per key (b), the best
 * score per leaderboard (c) and the steps of each achievement (h; unlocked ones hold
 * Integer.MAX_VALUE).
 */
public final class d {

	public boolean a = false;
	public final Map<Integer, byte[]> b = new HashMap<>();
	public final Map<String, Long> c = new HashMap<>();
	public final Map<String, Integer> h = new HashMap<>();

	public boolean d() {
		return a;
	}

	/** Loads every saved state back to the listener; with none saved, an empty state for key 0. */
	public void a(e listener) {
		if (b.isEmpty()) listener.onStateLoaded(0, 0, null);
		for (Map.Entry<Integer, byte[]> state : b.entrySet()) {
			listener.onStateLoaded(0, state.getKey(), state.getValue());
		}
	}

	public void a(String leaderboardId, long score) {
		Long best = c.get(leaderboardId);
		if (best == null || score > best) c.put(leaderboardId, score);
	}

	public void b(String achievementId) {
		h.put(achievementId, Integer.MAX_VALUE);
	}

	public void c(String achievementId, int steps) {
		Integer done = h.get(achievementId);
		h.put(achievementId, done == null ? steps : (int) Math.min(Integer.MAX_VALUE, (long) done + steps));
	}

	public void f() {
		c.clear();
	}

	public void g() {
		h.clear();
	}

	/** All leaderboards (a()), one (a(id)), achievements (b()): intents for the games screens. */
	public Intent a() {
		return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
	}

	public Intent a(String leaderboardId) {
		return a().putExtra("leaderboardId", leaderboardId);
	}

	public Intent b() {
		return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
	}
}
