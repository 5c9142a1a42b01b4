/*
 * Drives the launcher's billing end to end against a StoreStandIn registered as the bound service.
 * The tests cover restoring price and ownership on start, buying through the store screen, running
 * with no service at all, and each failure branch of handleActivityResult. Each test binds the
 * store first and then calls restore, so set-up and the inventory query have run before anything
 * is asserted.
 */
package com.zenrilix.rails;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.android.vending.billing.StoreStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Unlocking all chapters through the store's billing service. */
public class BillingTest extends LauncherTestCase {

	static final String SKU = "rl_iap_001_unlock_all_chapters";

	/** Offers the store stand-in as the device would: resolvable and bound for the BIND intent. */
	StoreStandIn offerStore() {
		StoreStandIn store = new StoreStandIn(launcher);
		// Robolectric resolves and binds this exact intent, so a bind with the same action and
		// package reaches store.
		Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
		ResolveInfo info = new ResolveInfo();
		info.serviceInfo = new ServiceInfo();
		info.serviceInfo.packageName = "com.android.vending";
		info.serviceInfo.name = "BillingService";
		shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(bind, info);
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
				bind, new ComponentName("com.android.vending", "BillingService"), store);
		return store;
	}

	void restore() {
		launcher.ogreHasBeenStarted();
		idle();
	}

	String lastAlert() {
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		// Null when no alert has been shown yet.
		return alert == null ? null : shadowOf(alert).getMessage().toString();
	}

	@Test
	public void restoresPriceAndOwnership() {
		StoreStandIn store = offerStore();
		store.list(SKU, "$1.99");
		restore();
		// Listed but not bought: the price comes through and the chapters stay locked.
		assertFalse(launcher.isChaptersUnlocked());
		assertEquals("$1.99", launcher.getUnlockRailsPrice());

		controller.pause().stop().destroy();
		assertNull(launcher._IabHelper);
		// Destroying clears the helper and unbinds the one connection.
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
		startLauncher();
		// A fresh launcher and a store marked bought unlock on restore, so ownership is read from
		// the store on each start.
		offerStore().markBought(SKU);
		restore();
		assertTrue(launcher.isChaptersUnlocked());
	}

	@Test
	public void buysThroughTheStoreScreen() {
		StoreStandIn store = offerStore();
		restore();
		launcher.unlockChaptersButtonClicked();
		assertEquals(RailsLauncher.RC_REQUEST, shadowOf(launcher).getNextStartedActivityForResult().requestCode);
		launcher.onActivityResult(RailsLauncher.RC_REQUEST, store.resultCode(), store.resultData());
		assertFalse(launcher.isChaptersUnlocked());
		assertNull(lastAlert());

		launcher.unlockChaptersButtonClicked();
		store.pay();
		launcher.onActivityResult(RailsLauncher.RC_REQUEST, store.resultCode(), store.resultData());
		assertTrue(launcher.isChaptersUnlocked());

		launcher.unlockChaptersButtonClicked();
		// Buying again once owned brings store code 7 up in PurchaseListener's alert.
		assertTrue(lastAlert().contains("7:Item Already Owned"));
	}

	@Test
	public void withoutABillingServiceStaysLocked() {
		restore();
		assertFalse(launcher.isChaptersUnlocked());
		// With nothing to bind, set-up never finishes and the price keeps its empty default.
		assertFalse(launcher._IabHelper.setupDone);
		assertEquals("", launcher.getUnlockRailsPrice());
	}

	@Test
	public void purchaseResultsReportEachFailure() {
		offerStore();
		restore();
		launcher.unlockChaptersButtonClicked();
		// Another request code is refused with false.
		assertFalse(launcher._IabHelper.handleActivityResult(RailsLauncher.RC_REQUEST + 1, Activity.RESULT_OK, new Intent()));

		launcher.onActivityResult(RailsLauncher.RC_REQUEST, Activity.RESULT_OK, null);
		assertTrue(lastAlert().contains("-1002:Bad response"));
		launcher.onActivityResult(RailsLauncher.RC_REQUEST, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 6));
		assertTrue(lastAlert().contains("6:Error"));
		launcher.onActivityResult(RailsLauncher.RC_REQUEST, Activity.RESULT_OK,
				new Intent().putExtra("INAPP_PURCHASE_DATA", "{not json").putExtra("INAPP_DATA_SIGNATURE", ""));
		assertTrue(lastAlert().contains("-1002:Bad response"));
		// With no extras, the missing code reads as 0 but the data is null, so the result is
		// -1008.
		launcher.onActivityResult(RailsLauncher.RC_REQUEST, Activity.RESULT_OK, new Intent());
		assertTrue(lastAlert().contains("-1008:Unknown error"));
		// RESULT_FIRST_USER is neither OK nor canceled, so it gives -1006.
		launcher.onActivityResult(RailsLauncher.RC_REQUEST, Activity.RESULT_FIRST_USER, new Intent());
		assertTrue(lastAlert().contains("-1006:Unknown purchase response"));
		assertFalse(launcher.isChaptersUnlocked());
	}
}
