package com.google.android.vending.expansion.downloader;

import android.content.Context;

/**
 * Stand-in for Google Play's licensing server, which gives a licensed app the addresses of its
 * expansion files. It can't be had here, so it always refuses: the app is not licensed and gets no
 * address.
 */
public final class LicenseServer {

	public static boolean allowsAccess(Context c) {
		return false;
	}
}
