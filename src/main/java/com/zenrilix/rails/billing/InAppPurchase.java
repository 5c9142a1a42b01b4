package com.zenrilix.rails.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the store reports it, read from its JSON.
 */
public final class InAppPurchase {

	public final String itemType;
	public final String sku;
	public final String developerPayload;
	
	public InAppPurchase(String itemType, String json) throws JSONException {
		JSONObject o = new JSONObject(json);
		this.itemType = itemType;
		this.sku = o.optString("productId");
		this.developerPayload = o.optString("developerPayload");
	}
}
