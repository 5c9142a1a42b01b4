/*
 * Checks on a background thread that each entry in RailsDownloaderActivity.expansionFiles is
 * present with its recorded size, then reports the result through the activity. Setup shows the
 * dashboard in a verifying state and points the pause button at cancellation. The check publishes
 * one step per file found. The result either returns RESULT_OK and closes the activity, or shows a
 * failure text with a button that closes it.
 */
package com.zenrilix.rails;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.Helpers;

	/**
	 * doInBackground publishes one DownloadProgressInfo at a time.
	 * onPreExecute, onProgressUpdate and onPostExecute run on the UI thread, which is why only
	 * they touch the activity's views.
	 */
	final class ExpansionVerifyTask extends AsyncTask<Void, DownloadProgressInfo, Boolean> {
		
		/**
		 * Both click listeners read this through task.activity.
		 */
		final RailsDownloaderActivity activity;

		ExpansionVerifyTask(final RailsDownloaderActivity activity) {
			this.activity = activity;
		}

		// Checks that every expansion file exists with its expected size
		protected final Boolean doInBackground(final Void... params) {
			for (final ExpansionFile expansionFile : RailsDownloaderActivity.expansionFiles) {
				final String path = Helpers.getExpansionAPKFileName(activity, expansionFile.isMain, expansionFile.fileVersion);
				// Returns at the first missing or wrongly sized file, so later files go unchecked;
				// an empty list passes and yields true.
				if (!Helpers.doesFileExist(activity, path, expansionFile.fileSize, false)) {
					return false;
				}
				// Both size arguments equal the file size, so each step reports that file as
				// complete; progress moves per file, not per byte.
				publishProgress(new DownloadProgressInfo(expansionFile.fileSize, expansionFile.fileSize, 0L, 0.0f));
			}
			return true;
		}

		protected final void onPostExecute(final Boolean verified) {
			if (verified) {
				activity.setResult(Activity.RESULT_OK, null);
				activity.finish();
			} else {
				activity.dashboardView.setVisibility(View.VISIBLE);
				activity.cellularApprovalView.setVisibility(View.GONE);
				activity.statusText.setText(R.string.text_validation_failed);
				// This replaces the cancel-verify listener set in onPreExecute, so the same button
				// now closes the activity.
				activity.pauseButton.setOnClickListener(new FinishClickListener(this));
				activity.pauseButton.setText(android.R.string.cancel);
			}
			super.onPostExecute(verified);
		}

		protected final void onPreExecute() {
			activity.dashboardView.setVisibility(View.VISIBLE);
			activity.cellularApprovalView.setVisibility(View.GONE);
			activity.statusText.setText(R.string.text_verifying_download);
			activity.pauseButton.setOnClickListener(new CancelVerifyListener(this));
			activity.pauseButton.setText(R.string.text_button_cancel_verify);
			super.onPreExecute();
		}

		protected final void onProgressUpdate(final DownloadProgressInfo... progress) {
			activity.updateProgress(progress[0]);
			super.onProgressUpdate(progress);
		}
	}
