package com.zenrilix.rails;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * A registration goes out over the network, so the prompt is offered only while a connection is up.
 */
final class RegisterPromptCondition {

	final Context context;
	
	RegisterPromptCondition(Context context) {
		this.context = context;
	}
	
	final boolean isMet() {

		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
