package com.zenrilix.rails;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.LicenseServer;

/**
 * Verifies the expansion files when they are delivered, else asks the licensing server for them.
 * Ends with RESULT_OK once they verify; the launcher then restarts.
 */
public final class RailsDownloaderActivity extends Activity {

	/** The main expansion file of versionCode 16 and its size in bytes. */
	static final ExpansionFile[] expansionFiles = { new ExpansionFile(true, 16, 52428800L) };
	
	View dashboardView;
	View cellularApprovalView;
	TextView statusText;
	Button pauseButton;
	ProgressBar progressBar;
	TextView averageSpeed;
	TextView timeRemaining;
	ExpansionVerifyTask verifyTask;
	
	static boolean expansionFilesDelivered(android.content.Context c) {
		for (ExpansionFile file : expansionFiles) {
			String fileName = Helpers.getExpansionAPKFileName(c, file.isMain, file.fileVersion);
			if (!Helpers.doesFileExist(c, fileName, file.fileSize, false)) return false;
		}
		return true;
	}
	
	/** Stops the running verification and closes with no result. */
	static void cancelVerification(RailsDownloaderActivity activity) {
		activity.verifyTask.cancel(true);
		activity.finish();
	}
	
	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.downloader);
		dashboardView = findViewById(R.id.downloaderDashboard);
		cellularApprovalView = findViewById(R.id.approveCellular);
		statusText = (TextView) findViewById(R.id.statusText);
		pauseButton = (Button) findViewById(R.id.pauseButton);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		averageSpeed = (TextView) findViewById(R.id.progressAverageSpeed);
		timeRemaining = (TextView) findViewById(R.id.progressTimeRemaining);
		verifyTask = new ExpansionVerifyTask(this);
		
		if (expansionFilesDelivered(this)) {
			verifyTask.execute();
		}
		else if (!LicenseServer.allowsAccess(this)) {
			// A download needs the file's address from the licensing server, which refused.
			statusText.setText(R.string.state_failed_unlicensed);
			pauseButton.setOnClickListener(new FinishClickListener(verifyTask));
			pauseButton.setText(android.R.string.cancel);
		}
	}
	
	void updateProgress(DownloadProgressInfo progress) {
		progressBar.setMax(100);
		progressBar.setProgress((int) (100 * progress.overallProgress / progress.overallTotal));
		averageSpeed.setText(getString(R.string.kilobytes_per_second, String.format("%.1f", progress.currentSpeed)));
		long seconds = progress.timeRemaining / 1000;
		timeRemaining.setText(getString(R.string.time_remaining, String.format("%d:%02d", seconds / 60, seconds % 60)));
	}
}
