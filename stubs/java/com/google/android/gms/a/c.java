package com.google.android.gms.a;

/**
 * Stand-in for the game services' cloud-save state client. Field a is the connection that holds
 * the saved states. a(key, data) saves; a(listener) with one argument erases every state and, for a
 * listener, loads again; a(listener, key, resolvedVersion, data) resolves a conflict by keeping data.
 */
public final class c {

	public final d a;

	public c(d a) {
		this.a = a;
	}

	public void a(int stateKey, byte[] data) {
		a.b.put(stateKey, data);
	}

	public void a(e listener) {
		a.b.clear();
		if (listener != null) a.a(listener);
	}

	public void a(e listener, int stateKey, String resolvedVersion, byte[] data) {
		a.b.put(stateKey, data);
		listener.onStateLoaded(0, stateKey, data);
	}
}
