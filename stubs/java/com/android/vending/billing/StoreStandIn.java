package com.android.vending.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the store's billing service, which can't be had here. It answers unpaid: nothing is
 * owned and nothing is listed until a test's own call lists a SKU with a price (list), marks it
 * bought (markBought) or pays the open purchase (pay).
 */
public final class StoreStandIn extends IInAppBillingService.Stub {

	private final Context context;
	private final Map<String, String> prices = new HashMap<>();
	private final Set<String> owned = new HashSet<>();
	private String pendingSku;
	private boolean paid;

	public StoreStandIn(Context context) {
		this.context = context;
	}

	public void list(String sku, String price) {
		prices.put(sku, price);
	}

	public void markBought(String sku) {
		owned.add(sku);
	}

	public void pay() {
		paid = true;
	}

	/** The store screen's answer to the open purchase: bought if paid, else cancelled by the user. */
	public int resultCode() {
		return paid ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
	}

	public Intent resultData() {
		Intent data = new Intent();
		data.putExtra("RESPONSE_CODE", paid ? 0 : 1);
		if (paid) {
			owned.add(pendingSku);
			data.putExtra("INAPP_PURCHASE_DATA", purchaseJson(pendingSku));
			// The signature is always empty in this stub, whereas the Play store signs the
			// purchase data with the app's key.
			data.putExtra("INAPP_DATA_SIGNATURE", "");
		}
		return data;
	}

	@Override
	public int isBillingSupported(int apiVersion, String packageName, String type) {
		return apiVersion == 3 && "inapp".equals(type) ? 0 : 3;
	}

	@Override
	public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
		ArrayList<String> details = new ArrayList<>();
		for (String sku : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
			if (prices.containsKey(sku)) {
				details.add("{\"productId\":\"" + sku + "\",\"type\":\"" + type + "\",\"price\":\"" + prices.get(sku) + "\"}");
			}
		}
		Bundle b = new Bundle();
		b.putInt("RESPONSE_CODE", 0);
		b.putStringArrayList("DETAILS_LIST", details);
		return b;
	}

	@Override
	public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
		Bundle b = new Bundle();
		if (owned.contains(sku)) {
			b.putInt("RESPONSE_CODE", 7);
			return b;
		}
		pendingSku = sku;
		Intent storeScreen = new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku);
		b.putInt("RESPONSE_CODE", 0);
		b.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, storeScreen, PendingIntent.FLAG_IMMUTABLE));
		return b;
	}

	@Override
	public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
		ArrayList<String> skus = new ArrayList<>(owned);
		ArrayList<String> data = new ArrayList<>();
		ArrayList<String> signatures = new ArrayList<>();
		for (String sku : skus) {
			data.add(purchaseJson(sku));
			// Each owned SKU gets an empty signature here, unlike the Play store, which returns a
			// real one.
			signatures.add("");
		}
		Bundle b = new Bundle();
		b.putInt("RESPONSE_CODE", 0);
		b.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
		b.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
		b.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
		return b;
	}

	private String purchaseJson(String sku) {
		return "{\"packageName\":\"" + context.getPackageName() + "\",\"productId\":\"" + sku
				+ "\",\"purchaseState\":0,\"developerPayload\":\"\",\"purchaseToken\":\"token." + sku + "\"}";
	}
}
