package com.google.a.a.a;

import android.app.Activity;

import com.google.android.gms.a.c;
import com.google.android.gms.a.d;

/**
 * Stand-in for the game-services helper, whose library no registry here serves. Sign-in is a
 * sign-in service and is not rebuilt: b() signs the player in at once, in memory. A player who
 * signed in is connected again on start until f() signs out.
 *
 * new a(activity); a(listener, scopes) sets up; a(activity) on start; e() on stop;
 * a(requestCode, resultCode) on an activity result; b() signs in; f() signs out; c() is the state
 * client.
 */
public final class a {

	final Activity activity;
	b listener;
	c stateClient;
	boolean signInOnStart = false;

	public a(Activity activity) {
		this.activity = activity;
	}

	public void a(b listener, String[] scopes) {
		this.listener = listener;
		this.stateClient = new c(new d());
	}

	public void a(Activity activity) {
		if (signInOnStart) b();
	}

	public void e() {
		stateClient.a.a = false;
	}

	/** The stand-in starts no sign-in screen of its own, so no result is for it. */
	public void a(int requestCode, int resultCode) {
	}

	public void b() {
		signInOnStart = true;
		stateClient.a.a = true;
		listener.onSignInSucceeded();
	}

	public void f() {
		signInOnStart = false;
		stateClient.a.a = false;
	}

	public c c() {
		return stateClient;
	}
}
