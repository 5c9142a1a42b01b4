/*
 * Receives the result that IabSetupListener builds after billing set-up and writes it into the
 * launcher: first the unlock price, then the unlocked state.
 */
package com.zenrilix.rails;

import android.util.Log;

import com.zenrilix.rails.billing.BillingResult;
import com.zenrilix.rails.billing.InAppPurchase;

/**
 * Restores the unlock price and whether the chapters were bought.
 */
final class GotInventoryListener implements InventoryListener {

	final RailsLauncher launcher;
	
	GotInventoryListener(RailsLauncher launcher) {
		this.launcher = launcher;
	}
	
	@Override
	public final void onQueryInventoryFinished(BillingResult result, InAppPurchase purchase, String price) {

		// A null helper means billing was torn down, so a late result is dropped.
		if (launcher._IabHelper == null) return;
		if (!result.isSuccess()) {
			Log.e("RailsLauncher", "Failed to query inventory: " + result);
			return;
		}
		if (price != null) {
			launcher._unlockRailsPrice = price;
		}
		// Locks the chapters again when nothing is owned or the payload check fails.
		launcher.setChaptersUnlocked(purchase != null && launcher.verifyDeveloperPayload(purchase));
	}
}
