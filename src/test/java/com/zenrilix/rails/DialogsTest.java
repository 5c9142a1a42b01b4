package com.zenrilix.rails;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrilix.support.SupportServerStandIn;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The registration, rate and Trainopedia dialogs. */
public class DialogsTest extends LauncherTestCase {

	/** Calls showRegisterDialogIfNeeds and returns the dialog it opened, or null. */
	Dialog launchCount() {
		// Clearing the record makes getLatestDialog return null when this call opens nothing,
		// rather than a dialog left from an earlier call.
		ShadowDialog.reset();
		launcher.showRegisterDialogIfNeeds();
		idle();
		return ShadowDialog.getLatestDialog();
	}

	/**
	 * Each launchCount call counts as one launch. The first two calls open nothing and the third
	 * shows the dialog, so callers go on counting from 4.
	 */
	Dialog registerDialogAtCount3() {
		assertNull(launchCount());
		assertNull(launchCount());
		Dialog dialog = launchCount();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void registrationReachesTheSupportServerAndStops() throws Exception {
		Dialog dialog = registerDialogAtCount3();
		dialog.findViewById(R.id.btn_register_reg).performClick();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		// Pressing Register with the email field still empty brings an alert with the
		// incorrect-email message.
		assertEquals(launcher.getString(R.string.register_dlg_incorrect_email), shadowOf(alert).getMessage().toString());
		((EditText) dialog.findViewById(R.id.txt_register_email)).setText("player@example");
		dialog.findViewById(R.id.btn_register_reg).performClick();
		// "player@example" has no dot after the at sign and is also refused, because the dialog
		// stays open.
		assertTrue(dialog.isShowing());

		SupportServerStandIn server = new SupportServerStandIn(80);
		try {
			((EditText) dialog.findViewById(R.id.txt_register_email)).setText("player@example.com");
			((EditText) dialog.findViewById(R.id.txt_register_comments)).setText("Great & fun");
			dialog.findViewById(R.id.btn_register_reg).performClick();
			assertFalse(dialog.isShowing());
			// poll waits up to ten seconds. If nothing arrives it returns null, and the equals
			// check below fails.
			Map<String, String> received = server.registrations.poll(10, TimeUnit.SECONDS);
			// Version 16 is the same value that LauncherTest expects from versionCode.
			assertEquals(Map.of("product", "RL_Android_Google", "version", "16", "email", "player@example.com",
					"comments", "Great & fun"), received);
		} finally {
			server.stop();
		}
		// After a registration, launches 4 through 13 never open the dialog again.
		for (int i = 4; i <= 13; i++) assertNull(launchCount());
	}

	@Test
	public void laterOnlyClosesNeverStopsResetBrings() {
		Dialog dialog = registerDialogAtCount3();
		dialog.findViewById(R.id.btn_register_later).performClick();
		assertFalse(dialog.isShowing());
		// Later only closes the dialog. Launches 4 to 12 open nothing, and launch 13 shows it
		// again.
		for (int i = 4; i <= 12; i++) assertNull(launchCount());
		dialog = launchCount();
		dialog.findViewById(R.id.btn_register_never).performClick();
		assertFalse(dialog.isShowing());
		// Never stops the dialog, so launches 14 to 23 stay empty.
		for (int i = 14; i <= 23; i++) assertNull(launchCount());

		// The reset restarts the count, so the dialog appears again on the third launch.
		launcher.resetRegisterAndRateDialogPrefs();
		registerDialogAtCount3();
	}

	Dialog rateDialog(int level) {
		ShadowDialog.reset();
		launcher.showRateDialogIfNeeds(level);
		idle();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void rateDialogOpensTheStoreOrStops() {
		Dialog dialog = rateDialog(5);
		assertEquals(launcher.getString(R.string.rate_desc_gplay), ((TextView) dialog.findViewById(R.id.txt_rate_desc)).getText().toString());
		dialog.findViewById(R.id.btn_rate_later).performClick();
		assertFalse(dialog.isShowing());
		// After Later, the same level 5 opens nothing.
		assertNull(rateDialog(5));

		// Yes starts the store's market URI, and after that level 7 opens nothing.
		rateDialog(6).findViewById(R.id.btn_rate_yes).performClick();
		Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("market://details?id=com.zenrilix.rails", store.getDataString());
		assertNull(rateDialog(7));

		// After a reset, level 7 shows the dialog. Never then keeps level 8 empty.
		launcher.resetRegisterAndRateDialogPrefs();
		rateDialog(7).findViewById(R.id.btn_rate_never).performClick();
		assertNull(rateDialog(8));
	}

	@Test
	public void trainopediaShowsTheWebPage() {
		launcher.showTrainopediaPopup();
		idle();
		// Showing the popup loads the URL from the TrainopediaURL string into the launcher's web
		// view.
		assertTrue(launcher._webViewDialog.isShowing());
		assertEquals(launcher.getString(R.string.TrainopediaURL), shadowOf(launcher._webView).getLastLoadedUrl());
		launcher.hideTrainopediaPopup();
		assertFalse(launcher._webViewDialog.isShowing());
	}
}
