package com.zenrilix.rails;

import android.view.View;

/**
 * When the system bars come back (the full-screen flag is cleared), hides them again through the
 * launcher's handler.
 */
final class ImmersiveUiListener implements View.OnSystemUiVisibilityChangeListener {

	final RailsLauncher launcher;
	
	ImmersiveUiListener(RailsLauncher launcher) {
		this.launcher = launcher;
	}
	
	@Override
	public final void onSystemUiVisibilityChange(int visibility) {

		if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
			launcher.mHideHandler.removeCallbacks(launcher.mHideRunnable);
			launcher.mHideHandler.post(launcher.mHideRunnable);
		}
	}
}
