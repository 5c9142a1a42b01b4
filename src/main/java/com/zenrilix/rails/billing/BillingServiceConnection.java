/*
 * Handed to the binding of the billing service. On connect it stores the service in the helper,
 * checks support, sets setupDone only on success and then tells the listener. On disconnect it
 * clears the service.
 */
package com.zenrilix.rails.billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

/**
 * Takes the bound billing service, checks that it supports in-app items (API version 3) and
 * subscriptions, and reports the outcome of the set-up to the listener.
 */
public final class BillingServiceConnection implements ServiceConnection {

	final InAppBillingHelper helper;
	final SetupFinishedListener listener;
	
	public BillingServiceConnection(InAppBillingHelper helper, SetupFinishedListener listener) {
		this.helper = helper;
		this.listener = listener;
	}
	
	@Override
	public final void onServiceDisconnected(ComponentName name) {
		helper.logDebug();
		// Cleared so helper code sees no service once the connection is lost.
		helper.service = null;
	}
	
	@Override
	public final void onServiceConnected(ComponentName name, IBinder binder) {
		helper.logDebug();
		helper.service = IInAppBillingService.Stub.asInterface(binder);
		String packageName = helper.context.getPackageName();
		BillingResult result;
		try {
			int response = helper.service.isBillingSupported(3, packageName, "inapp");
			if (response != 0) {
				result = new BillingResult(response, "Error checking for billing v3 support.");
			}
			else {
				// Subscription support only sets a flag; if subscriptions are unsupported, set-up
				// still succeeds.
				helper.subscriptionsSupported = helper.service.isBillingSupported(3, packageName, "subs") == 0;
				helper.setupDone = true;
				result = new BillingResult(0, "Setup successful.");
			}
		}
		catch (RemoteException e) {
			// A failed remote call reports -1001 and leaves setupDone false.
			result = new BillingResult(-1001, "RemoteException while setting up in-app billing.");
		}
		if (listener != null) listener.onSetupFinished(result);
	}
}
