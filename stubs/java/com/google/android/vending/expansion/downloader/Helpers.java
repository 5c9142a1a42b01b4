package com.google.android.vending.expansion.downloader;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the APK-expansion downloader library's helpers, which no registry here serves:
 * only the members the app calls. Expansion files stand in the app's OBB folder.
 */
public final class Helpers {

	/** "main.<version>.<package>.obb", or "patch." for a patch file. */
	public static String getExpansionAPKFileName(Context c, boolean mainFile, int versionCode) {
		return (mainFile ? "main." : "patch.") + versionCode + "." + c.getPackageName() + ".obb";
	}

	/** Whether the file stands in the OBB folder with exactly fileSize bytes; one of another size is deleted if asked. */
	public static boolean doesFileExist(Context c, String fileName, long fileSize, boolean deleteFileOnMismatch) {
		File f = new File(c.getObbDir(), fileName);
		if (!f.exists()) return false;
		if (f.length() == fileSize) return true;
		if (deleteFileOnMismatch) f.delete();
		return false;
	}
}
