package com.zenrilix.rails;

import android.os.AsyncTask;
import android.view.View;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.Helpers;

	/**
	 * doInBackground returns a Boolean and publishes single-element DownloadProgressInfo arrays.
	 * onPreExecute, onProgressUpdate and onPostExecute run on the UI thread, which is why only
	 * they touch the activity's views.
	 */
	final class ExpansionVerifyTask extends AsyncTask {
		
		final RailsDownloaderActivity activity;

		ExpansionVerifyTask(final RailsDownloaderActivity activity) {
			this.activity = activity;
		}

		// Checks that every expansion file exists with its expected size
		protected final Object doInBackground(final Object[] p1) {
			// Stops at the first file that is missing or has another size. An empty file list
			// verifies as true.
			for (final ExpansionFile expansionFile : RailsDownloaderActivity.expansionFiles) {
				final String path = Helpers.getExpansionAPKFileName(activity, expansionFile.isMain, expansionFile.fileVersion);
				if (!Helpers.doesFileExist(activity, path, expansionFile.fileSize, false)) {
					return Boolean.valueOf(false);
				}
				// Progress equals total, so each file that passes shows as fully done.
				publishProgress(new DownloadProgressInfo[] {new DownloadProgressInfo(expansionFile.fileSize, expansionFile.fileSize, 0L, 0.0f) });
			}
			return Boolean.valueOf(true);
		}

		protected final void onPostExecute(final Object object) {
			if (((Boolean) object).booleanValue()) {
				// -1 is Activity.RESULT_OK.
				activity.setResult(-1, null);
				activity.finish();
			} else {
				activity.dashboardView.setVisibility(View.VISIBLE);
				activity.cellularApprovalView.setVisibility(View.GONE);
				activity.statusText.setText(R.string.text_validation_failed);
				// On failure the same button closes the activity instead of cancelling
				// verification.
				activity.pauseButton.setOnClickListener(new FinishClickListener(this));
				activity.pauseButton.setText(android.R.string.cancel);
			}
			super.onPostExecute(object);
		}

		protected final void onPreExecute() {
			activity.dashboardView.setVisibility(View.VISIBLE);
			activity.cellularApprovalView.setVisibility(View.GONE);
			activity.statusText.setText(R.string.text_verifying_download);
			activity.pauseButton.setOnClickListener(new CancelVerifyListener(this));
			activity.pauseButton.setText(R.string.text_button_cancel_verify);
			super.onPreExecute();
		}

		protected final void onProgressUpdate(final Object[] progress) {
			// Only element 0 is read, and doInBackground always publishes exactly one.
			activity.updateProgress(((DownloadProgressInfo[]) progress)[0]);
			super.onProgressUpdate((DownloadProgressInfo[]) progress);
		}
	}
