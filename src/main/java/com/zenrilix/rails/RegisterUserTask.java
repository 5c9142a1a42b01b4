/*
 * Executed with a registration URL as its first argument, doInBackground makes one GET off the UI
 * thread. It logs a non-200 status or an I/O failure and returns nothing to the caller.
 */
package com.zenrilix.rails;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Requests the registration link (HTTP GET) in the background. A failure is only logged.
 */
final class RegisterUserTask extends AsyncTask<String, Void, Void> {

	protected final Void doInBackground(final String... links) {
		
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(links[0]).openConnection();
			// getResponseCode sends the request; arguments beyond links[0] are ignored.
			int code = connection.getResponseCode();
			connection.disconnect();
			if (code != HttpURLConnection.HTTP_OK) {
				Log.e("RegisterUserTask", "Registration failed, HTTP " + code);
			}
		}
		catch (IOException e) {
			Log.e("RegisterUserTask", "Registration failed", e);
		}
		return null;
	}
}
