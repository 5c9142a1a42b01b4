/*
 * Holds the billing service, its connection and the pending purchase's request code, item type and
 * listener, all set from outside. getResponseCodeFromBundle and getResponseDesc turn store bundles
 * and codes into BillingResult text. handleActivityResult maps the intent returned by the store
 * screen to a BillingResult, and it needs setupDone from BillingServiceConnection first.
 */
package com.zenrilix.rails.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

/**
 * State of the connection to the store's billing service. RailsLauncher runs the set-up and the
 * purchase flow through these fields; handleActivityResult finishes a purchase.
 */
public final class InAppBillingHelper {

	public boolean debugLog = false;
	public boolean setupDone = false;
	public boolean subscriptionsSupported = false;
	public IInAppBillingService service;
	public BillingServiceConnection serviceConn;
	public final Context context;
	public int requestCode;
	public String purchasingItemType;
	public PurchaseFinishedListener purchaseListener;
	final String signatureBase64;
	/**
	 * Name of the operation in progress, empty when none; handleActivityResult clears it.
	 */
	String asyncOperation = "";
	
	public InAppBillingHelper(Context context, String base64PublicKey) {
		this.context = context;
		this.signatureBase64 = base64PublicKey;
	}
	
	public final void logDebug() {
		if (debugLog) Log.d("InAppBilling", "In-app billing step, operation: " + asyncOperation);
	}
	
	public final void logError(String msg) {
		Log.e("InAppBilling", "In-app billing error: " + msg);
	}
	
	/**
	 * Throws rather than returning, so callers stop before they touch a service that was never set
	 * up.
	 */
	public final void checkSetupDone(String operation) {
		if (!setupDone) {
			logError("Illegal state for operation (" + operation + "): IAB helper is not set up.");
			throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
		}
	}
	
	public final void flagStartAsync(String operation) {
		asyncOperation = operation;
		logDebug();
	}
	
	/** RESPONSE_CODE of a bundle or an intent's extras; a missing code means OK. */
	public final int getResponseCodeFromBundle(Bundle b) {
		// A null bundle and a bundle without RESPONSE_CODE both count as 0; any Number is narrowed
		// with intValue.
		Object o = b == null ? null : b.get("RESPONSE_CODE");
		if (o == null) return 0;
		if (o instanceof Number) return ((Number) o).intValue();
		logError("Unexpected type for bundle response code: " + o.getClass().getName());
		throw new RuntimeException("Unexpected type for bundle response code: " + o.getClass().getName());
	}
	
	/**
	 * The index equals the store code, 0 to 8, and each entry starts with its code.
	 */
	static final String[] STORE_RESPONSES = ("0:OK/1:User Canceled/2:Unknown/3:Billing Unavailable/4:Item unavailable/"
			+ "5:Developer Error/6:Error/7:Item Already Owned/8:Item not owned").split("/");
	/**
	 * Ten entries, at index -1000 minus the code, covering -1000 to -1009.
	 */
	static final String[] HELPER_RESPONSES = ("-1000:Error/-1001:Remote exception during initialization/-1002:Bad response received/"
			+ "-1003:Purchase signature verification failed/-1004:Send intent failed/-1005:User cancelled/"
			+ "-1006:Unknown purchase response/-1007:Missing token/-1008:Unknown error/"
			+ "-1009:Subscriptions not available").split("/");
	
	public static String getResponseDesc(int code) {
		// For example, -1005 gives index 5, "-1005:User cancelled", while -1010 gives 10, past the
		// end, and falls through to "-1010:Unknown", as do -999 and 9.
		if (code <= -1000 && -1000 - code < HELPER_RESPONSES.length) return HELPER_RESPONSES[-1000 - code];
		if (code >= 0 && code < STORE_RESPONSES.length) return STORE_RESPONSES[code];
		return code + ":Unknown";
	}
	
	/**
	 * Finishes the purchase started for requestCode and tells purchaseListener. Returns false for
	 * any other request code.
	 */
	public final boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Leaves all state alone for other request codes so the caller can handle them.
		if (requestCode != this.requestCode) return false;
		checkSetupDone("handleActivityResult");
		asyncOperation = "";
		BillingResult result;
		InAppPurchase purchase = null;
		if (data == null) {
			result = new BillingResult(-1002, "Null data in IAB result");
		}
		else {
			int response = getResponseCodeFromBundle(data.getExtras());
			String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
			String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
			// Success needs RESULT_OK, code 0 and both extras; the purchase is then parsed with
			// purchasingItemType.
			if (resultCode == Activity.RESULT_OK && response == 0) {
				if (purchaseData == null || signature == null) {
					result = new BillingResult(-1008, "IAB returned null purchaseData or dataSignature");
				}
				else {
					try {
						purchase = new InAppPurchase(purchasingItemType, purchaseData);
						result = new BillingResult(0, "Success");
					}
					catch (JSONException e) {
						result = new BillingResult(-1002, "Failed to parse purchase data.");
					}
				}
			}
			else if (resultCode == Activity.RESULT_OK) {
				// RESULT_OK with a store error passes that code through; for example, 6 shows as
				// "6:Error".
				result = new BillingResult(response, "Problem purchasing item.");
			}
			else if (resultCode == Activity.RESULT_CANCELED) {
				// Cancel maps to -1005 whatever the bundle says, and PurchaseListener shows no
				// alert for that code.
				result = new BillingResult(-1005, "User canceled.");
			}
			else {
				// Any other result code, such as RESULT_FIRST_USER, gives -1006.
				result = new BillingResult(-1006, "Unknown purchase response.");
			}
		}
		if (!result.isSuccess()) logError(result.message);
		// The listener hears every outcome; purchase is non-null only on success.
		if (purchaseListener != null) purchaseListener.onPurchaseFinished(result, purchase);
		return true;
	}
}
