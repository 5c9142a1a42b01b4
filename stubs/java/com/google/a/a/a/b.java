package com.google.a.a.a;

/**
 * Stand-in for the game-services helper's listener: told how a sign-in ended.
 */
public interface b {

	void onSignInFailed();

	void onSignInSucceeded();
}
