package com.zenrilix.rails.billing;

/**
 * The outcome of a billing call: 0 is success, 1 to 8 are the store's codes and -1001 to -1009 the
 * helper's own.
 */
public final class BillingResult {

	public final int response;
	public final String message;
	
	public BillingResult(int response, String message) {
		this.response = response;
		this.message = message + " (response: " + InAppBillingHelper.getResponseDesc(response) + ")";
	}
	
	public final boolean isSuccess() {
		return response == 0;
	}
	
	@Override
	public final String toString() {
		return message;
	}
}
