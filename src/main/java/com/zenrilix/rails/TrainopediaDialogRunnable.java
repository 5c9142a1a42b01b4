package com.zenrilix.rails;

import android.app.Dialog;
import android.view.Window;
import android.webkit.WebView;

/**
 * Shows the Trainopedia page in a dialog. The WebView and its dialog are made once and kept.
 */
final class TrainopediaDialogRunnable implements Runnable {

	final RailsLauncher launcher;
	
	TrainopediaDialogRunnable(RailsLauncher launcher) {
		this.launcher = launcher;
	}
	
	@Override
	public final void run() {

		if (!launcher._webViewInited) {
			launcher._webView = new WebView(launcher);
			launcher._webViewDialog = new Dialog(launcher, R.style.Theme_CustomDialog);
			launcher._webViewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			launcher._webViewDialog.setContentView(launcher._webView);
			launcher._webViewInited = true;
		}
		launcher._webView.loadUrl(launcher.getString(R.string.TrainopediaURL));
		launcher._webViewDialog.show();
	}
}
