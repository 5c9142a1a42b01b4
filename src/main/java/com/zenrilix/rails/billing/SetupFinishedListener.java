package com.zenrilix.rails.billing;

/**
 * Told once the billing service is bound and checked, or could not be.
 */
public interface SetupFinishedListener {

	void onSetupFinished(BillingResult result);
}
