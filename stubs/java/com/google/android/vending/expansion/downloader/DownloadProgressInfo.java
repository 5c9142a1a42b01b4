package com.google.android.vending.expansion.downloader;

/**
 * Stand-in for the downloader library's progress record: bytes in all, bytes done, milliseconds
 * left and the current speed in kilobytes per second.
 */
public final class DownloadProgressInfo {

	public final long overallTotal;
	public final long overallProgress;
	public final long timeRemaining;
	public final float currentSpeed;

	public DownloadProgressInfo(long overallTotal, long overallProgress, long timeRemaining, float currentSpeed) {
		this.overallTotal = overallTotal;
		this.overallProgress = overallProgress;
		this.timeRemaining = timeRemaining;
		this.currentSpeed = currentSpeed;
	}
}
