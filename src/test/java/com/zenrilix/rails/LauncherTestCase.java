package com.zenrilix.rails;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts RailsLauncher as Android does, with the engine stand-in loaded. The host's part: media
 * info for every track.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LauncherTestCase {

	ActivityController<RailsLauncher> controller;
	RailsLauncher launcher;

	@Before
	public void startLauncher() {
		EngineStandIn.reset();
		RailsLauncher._activity = null;
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		controller = Robolectric.buildActivity(RailsLauncher.class).setup();
		launcher = controller.get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds, for up to ten seconds of real time. */
	static boolean await(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			idle();
		}
		return condition.getAsBoolean();
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object o, String name) throws ReflectiveOperationException {
		java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(o);
	}
}
