package com.zenrilix.rails;

import com.zenrilix.rails.billing.BillingResult;
import com.zenrilix.rails.billing.InAppPurchase;
import com.zenrilix.rails.billing.PurchaseFinishedListener;

/**
 * Unlocks the chapters when their purchase succeeds. A failure other than the user's cancel is
 * shown in an alert.
 */
final class PurchaseListener implements PurchaseFinishedListener {

	final RailsLauncher launcher;
	
	PurchaseListener(RailsLauncher launcher) {
		this.launcher = launcher;
	}
	
	@Override
	public final void onPurchaseFinished(BillingResult result, InAppPurchase purchase) {

		if (launcher._IabHelper == null) return;
		if (!result.isSuccess()) {
			if (result.response != -1005) launcher.alert("Error purchasing: " + result);
			return;
		}
		if (!launcher.verifyDeveloperPayload(purchase)) {
			launcher.alert("Error purchasing. Authenticity verification failed.");
			return;
		}
		if (RailsLauncher.SKU_UNLOCK_ALL_CHAPTERS.equals(purchase.sku)) {
			launcher.setChaptersUnlocked(true);
		}
	}
}
