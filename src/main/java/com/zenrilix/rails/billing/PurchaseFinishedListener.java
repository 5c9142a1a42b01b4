package com.zenrilix.rails.billing;

/**
 * Told how a purchase flow ended. purchase is null unless the result is a success.
 */
public interface PurchaseFinishedListener {

	void onPurchaseFinished(BillingResult result, InAppPurchase purchase);
}
