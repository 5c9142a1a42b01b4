package com.zenrilix.rails;

import android.view.KeyEvent;

/**
 * Delivers one key press, down and up, to the launcher's window, which feeds the engine's input,
 * so that the engine, waiting for the expansion file, goes on.
 */
final class KeyPressRunnable implements Runnable {

	final RailsLauncher launcher;
	
	KeyPressRunnable(RailsLauncher launcher) {
		this.launcher = launcher;
	}
	
	@Override
	public final void run() {

		launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
	}
}
