/*
 * Runs when BillingServiceConnection reports the set-up result. It reads the owned items and the
 * unlock SKU's details straight from the bound service. It builds one BillingResult for both
 * queries and passes it, with whatever purchase and price were found, to the launcher's
 * mGotInventoryListener.
 */
package com.zenrilix.rails;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.zenrilix.rails.billing.BillingResult;
import com.zenrilix.rails.billing.InAppBillingHelper;
import com.zenrilix.rails.billing.InAppPurchase;
import com.zenrilix.rails.billing.SetupFinishedListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Once billing is set up, asks the store for the owned purchases and the unlock SKU's details and
 * hands them to the launcher's inventory listener. A failed set-up is only logged.
 */
final class IabSetupListener implements SetupFinishedListener {

	final RailsLauncher launcher;
	
	IabSetupListener(RailsLauncher launcher) {
		this.launcher = launcher;
	}
	
	@Override
	public final void onSetupFinished(BillingResult result) {

		InAppBillingHelper helper = launcher._IabHelper;
		// The result is checked before the helper, so a failed set-up is logged even when the
		// helper is gone.
		if (!result.isSuccess()) {
			Log.e("RailsLauncher", "Problem setting up in-app billing: " + result);
			return;
		}
		if (helper == null) return;
		
		String sku = RailsLauncher.SKU_UNLOCK_ALL_CHAPTERS;
		String packageName = helper.context.getPackageName();
		BillingResult inventory = new BillingResult(0, "Inventory refresh successful.");
		InAppPurchase purchase = null;
		String price = null;
		try {
			Bundle owned = helper.service.getPurchases(3, packageName, "inapp", null);
			ArrayList<String> skus = owned.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
			// A missing item list counts as not owned, index -1.
			int index = skus == null ? -1 : skus.indexOf(sku);
			if (index >= 0) {
				// The data list runs parallel to the item list, so the same index gives the unlock
				// SKU's purchase JSON.
				purchase = new InAppPurchase("inapp", owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST").get(index));
			}
			
			Bundle query = new Bundle();
			ArrayList<String> skuList = new ArrayList<String>();
			skuList.add(sku);
			query.putStringArrayList("ITEM_ID_LIST", skuList);
			Bundle details = helper.service.getSkuDetails(3, packageName, "inapp", query);
			// The owned query's code wins, and the details code is read only if that one is 0; for
			// example, 0 then 6 gives 6.
			int response = helper.getResponseCodeFromBundle(owned);
			if (response == 0) response = helper.getResponseCodeFromBundle(details);
			if (response != 0) {
				inventory = new BillingResult(response, "Error refreshing inventory.");
			}
			else {
				for (String json : details.getStringArrayList("DETAILS_LIST")) {
					JSONObject o = new JSONObject(json);
					if (sku.equals(o.optString("productId"))) price = o.optString("price");
				}
			}
		}
		catch (RemoteException e) {
			inventory = new BillingResult(-1001, "Remote exception while refreshing inventory.");
		}
		catch (JSONException e) {
			inventory = new BillingResult(-1002, "Error parsing JSON response while refreshing inventory.");
		}
		// Called on every path, so a failure after the ownership lookup still carries the purchase
		// found; GotInventoryListener drops it because the result failed.
		launcher.mGotInventoryListener.onQueryInventoryFinished(inventory, purchase, price);
	}
}
