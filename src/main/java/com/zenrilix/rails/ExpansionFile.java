package com.zenrilix.rails;

/**
 * One expansion file the app needs: main or patch, the versionCode it belongs to and its size in
 * bytes.
 */
final class ExpansionFile {

	final boolean isMain;
	final int fileVersion;
	final long fileSize;
	
	ExpansionFile(boolean isMain, int fileVersion, long fileSize) {
		this.isMain = isMain;
		this.fileVersion = fileVersion;
		this.fileSize = fileSize;
	}
}
