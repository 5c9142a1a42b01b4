/*
 * These tests check the launcher after a full Robolectric setup. They cover its lifecycle and
 * restart on a second create, the progress dialog and toasts, localized strings and code-point
 * ranges for the engine, screen-size checks and opening pages. They also check that immersive UI
 * flags are restored and that the launcher sends a key press after the OBB download. Several calls
 * only post work, so the tests idle the main looper before asserting.
 */
package com.zenrilix.rails;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Start and lifecycle, progress and toasts, strings for the engine, device and files. */
public class LauncherTest extends LauncherTestCase {

	@Test
	public void startsThroughItsLifecycle() throws Exception {
		assertFalse(launcher.isChaptersUnlocked());
		launcher.setChaptersUnlocked(true);
		assertTrue(launcher.isChaptersUnlocked());
		// Setup leaves the immersive-sticky flag set on the decor view.
		assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, launcher.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		assertNotNull(launcher.mGPHelper.c());
		// The launcher's music player is read by reflection and holds six tracks.
		MusicPlayer music = field(launcher, "_soundManager");
		assertEquals(6, ((List<?>) field(music, "tracks")).size());
		// A normal pause, stop and destroy does not kill the process.
		controller.pause().stop().destroy();
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void secondCreateRestartsTheApp() {
		// A second launcher created while the first is alive schedules an alarm and kills the
		// process.
		Robolectric.buildActivity(RailsLauncher.class).setup();
		AlarmManager alarms = (AlarmManager) launcher.getSystemService(Context.ALARM_SERVICE);
		assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void showsProgressAndToasts() {
		// The dialog is shown through the looper, so idle comes before reading the latest dialog.
		launcher.showProgress();
		idle();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress instanceof ProgressDialog && progress.isShowing());
		launcher.hideProgress();
		assertFalse(progress.isShowing());

		launcher.postShowToastMessage("Saved");
		idle();
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
		// Toasts appear at the top, centred horizontally.
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ShadowToast.getLatestToast().getGravity());
	}

	@Test
	public void answersTheEngineFromTheStrings() throws Exception {
		// Each public field of ResourceIds must equal the id of the string resource with the same
		// name. That string's text must also appear in the combined string.
		for (Field f : ResourceIds.class.getFields()) {
			assertEquals(f.getName(), f.getInt(null), launcher.getResources().getIdentifier(f.getName(), "string", launcher.getPackageName()));
			assertTrue(launcher.getAllLocStringsInOne().contains(launcher.getString(f.getInt(null))));
		}
		assertEquals("New Game", launcher.getLocString("New_Game"));
		assertEquals("3 seconds before erasure", launcher.getLocFString("i_seconds_before_erasure", 3));
		assertEquals("You earned 5 High score 7", launcher.getLocFString("You_earned_i_High_score_i", 5, 7));
		assertEquals("Version 1.6 (16)", launcher.versionName());
		assertEquals(16, launcher.versionCode());
		// The locale check reads the current default, so changing the default flips the answer.
		Locale.setDefault(Locale.JAPAN);
		assertTrue(launcher.isJapanLocale());
		Locale.setDefault(Locale.US);
		assertFalse(launcher.isJapanLocale());
	}

	@Test
	public void codePointRangesCoverEachCharacterOnce() {
		TreeSet<Integer> expected = new TreeSet<>();
		launcher.getUniqueCharsFromLocStrings().codePoints().forEach(expected::add);
		List<Integer> covered = new ArrayList<>();
		// Starting at -2 lets a first range beginning at 0 pass the test from > lastEnd + 1.
		int lastEnd = -2;
		for (String range : launcher.getLocStringsCodePointRanges().split(" ")) {
			String[] ends = range.split("-");
			int from = Integer.parseInt(ends[0]), to = Integer.parseInt(ends[1]);
			// Each range must start at least two past the previous end, so ranges neither overlap
			// nor touch. For example, after 65-70 the next range starts at 72 or later.
			assertTrue(range, from > lastEnd + 1 && to >= from);
			for (int c = from; c <= to; c++) covered.add(c);
			lastEnd = to;
		}
		// Expanded in order, the ranges must equal the sorted set of unique characters, with
		// nothing missing and nothing extra.
		assertEquals(new ArrayList<>(expected), covered);
		// Spaces and newlines are dropped along with repeated characters, so "a b\nab" gives "ab".
		assertEquals("ab", RailsLauncher.removeDuplicateString("a b\nab"));
	}

	@Test
	public void readsTheDeviceAndOpensPages() {
		assertEquals(launcher.getFilesDir().getAbsolutePath(), launcher.getInternalDataPath());
		// Under the default qualifiers both low-res checks are true. At 480x800 dp only textures
		// stay low-res, and at 800x1280 dp neither does.
		assertTrue(launcher.needsUseLowResOverlays() && launcher.needsUseLowResTextures());
		RuntimeEnvironment.setQualifiers("w480dp-h800dp-mdpi");
		assertFalse(launcher.needsUseLowResOverlays());
		assertTrue(launcher.needsUseLowResTextures());
		RuntimeEnvironment.setQualifiers("w800dp-h1280dp-mdpi");
		assertFalse(launcher.needsUseLowResTextures());

		launcher.goToWebsite("http://www.rails-support.example/");
		Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.rails-support.example/", view.getDataString());

		View decor = launcher.getWindow().getDecorView();
		// The flags are cleared and the change is dispatched. After idle the launcher has put the
		// fullscreen flag back.
		decor.setSystemUiVisibility(0);
		decor.dispatchSystemUiVisibilityChanged(0);
		idle();
		assertNotEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);

		launcher.closeRailsApplication();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void obbHasBeenDownloadedPressesAKey() {
		List<Integer> keys = new ArrayList<>();
		View decor = launcher.getWindow().getDecorView();
		decor.setFocusableInTouchMode(true);
		decor.requestFocus();
		// The listener records each action and returns false, so the event is not consumed. The
		// launcher is expected to send a down and then an up.
		decor.setOnKeyListener((v, code, event) -> keys.add(event.getAction()) && false);
		launcher.obbHasBeenDownloaded();
		idle();
		assertEquals(List.of(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP), keys);
	}
}
