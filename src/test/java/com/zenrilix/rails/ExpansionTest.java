/*
 * These tests cover the expansion file's path through the launcher and RailsDownloaderActivity.
 * They place a sparse file of a chosen size and hold the AsyncTask work in a list, so each test
 * decides when verification runs. The tests check the screen's status text, progress and result.
 * They also check the launcher's answer to that result, which is an alarm plus a killed process.
 */
package com.zenrilix.rails;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowProcess;

/** The expansion file: verified on the downloader screen, or refused a download. */
public class ExpansionTest extends LauncherTestCase {

	/**
	 * Runnables handed to the AsyncTask executor wait here until finishBackgroundWork runs them in
	 * order.
	 */
	final List<Runnable> background = new ArrayList<>();

	@Before
	public void holdBackgroundWork() {
		// Verification is queued rather than run. This lets a test change the file or press Cancel
		// between starting the screen and the check.
		ShadowPausedAsyncTask.overrideExecutor(background::add);
		// An external storage dir is added so that the OBB path resolves under it.
		ShadowEnvironment.addExternalDir("sdcard");
		// The delete removes a file that an earlier test may have left, so each test starts
		// without one.
		new File(launcher.getUnmountedOBBPath()).delete();
	}

	/**
	 * setLength makes a file of the given size without writing content. The tests below show that
	 * validateMainOBB compares size: the exact size passes and one byte less fails.
	 */
	void placeObb(long size) throws Exception {
		File obb = new File(launcher.getUnmountedOBBPath());
		obb.getParentFile().mkdirs();
		try (RandomAccessFile f = new RandomAccessFile(obb, "rw")) {
			f.setLength(size);
		}
	}

	RailsDownloaderActivity verify() {
		RailsDownloaderActivity screen = Robolectric.buildActivity(RailsDownloaderActivity.class).setup().get();
		// The status still reads "verifying" here because the task is only queued.
		assertEquals(launcher.getString(R.string.text_verifying_download), screen.statusText.getText().toString());
		return screen;
	}

	void finishBackgroundWork() {
		background.forEach(Runnable::run);
		idle();
	}

	@Test
	public void verifiedFileEndsWithOkAndRestarts() throws Exception {
		placeObb(RailsDownloaderActivity.expansionFiles[0].fileSize);
		assertTrue(launcher.validateMainOBB());
		// A valid file is expected to be mounted at its unmounted path.
		assertEquals(launcher.getUnmountedOBBPath(), launcher.getMountedOBBPath());
		RailsDownloaderActivity screen = verify();
		finishBackgroundWork();
		assertEquals(100, screen.progressBar.getProgress());
		assertTrue(screen.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

		// Passing RESULT_OK back to the launcher schedules an alarm and kills the process, which
		// restarts the app.
		launcher.onActivityResult(RailsLauncher.DOWNLOADER_REQUEST, Activity.RESULT_OK, null);
		assertNotNull(shadowOf((AlarmManager) launcher.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void fileOfAnotherSizeFailsAndTheButtonCloses() throws Exception {
		long size = RailsDownloaderActivity.expansionFiles[0].fileSize;
		placeObb(size);
		RailsDownloaderActivity screen = verify();
		// The file shrinks by one byte after the check was queued but before it runs, so the check
		// sees the wrong size.
		placeObb(size - 1);
		assertFalse(launcher.validateMainOBB());
		finishBackgroundWork();
		assertEquals(launcher.getString(R.string.text_validation_failed), screen.statusText.getText().toString());
		assertFalse(screen.isFinishing());
		// After a failure, the pause button closes the screen with RESULT_CANCELED.
		screen.pauseButton.performClick();
		assertTrue(screen.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
	}

	@Test
	public void cancelStopsVerifying() throws Exception {
		placeObb(RailsDownloaderActivity.expansionFiles[0].fileSize);
		RailsDownloaderActivity screen = verify();
		// Cancel is pressed before the queued check runs. The task ends cancelled and the status
		// is never updated past "verifying".
		screen.pauseButton.performClick();
		finishBackgroundWork();
		assertTrue(screen.verifyTask.isCancelled());
		assertTrue(screen.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
		assertEquals(launcher.getString(R.string.text_verifying_download), screen.statusText.getText().toString());
	}

	@Test
	public void withoutTheFileTheDownloadIsRefused() {
		assertFalse(launcher.validateMainOBB());
		launcher.downloadOBBPackage();
		assertEquals(2, launcher.getMountingOBBState());
		Intent started = shadowOf(launcher).getNextStartedActivityForResult().intent;
		assertEquals(RailsDownloaderActivity.class.getName(), started.getComponent().getClassName());
		// The screen is built with the launcher's own intent and reports the unlicensed failure.
		// Its button still closes it.
		RailsDownloaderActivity screen = Robolectric.buildActivity(RailsDownloaderActivity.class, started).setup().get();
		assertEquals(launcher.getString(R.string.state_failed_unlicensed), screen.statusText.getText().toString());
		screen.pauseButton.performClick();
		assertTrue(screen.isFinishing());
	}
}
