package com.zenrilix.rails;

import com.zenrilix.rails.billing.BillingResult;
import com.zenrilix.rails.billing.InAppPurchase;

/**
 * Told what the store holds for the unlock SKU: its purchase if owned (else null) and its price
 * (null if the store does not list it).
 */
interface InventoryListener {

	void onQueryInventoryFinished(BillingResult result, InAppPurchase purchase, String price);
}
