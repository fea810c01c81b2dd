/*
 * Off the main thread, downloads the store page for a package, takes the first version string the
 * pattern matches and compares it numerically with the installed version. onPostExecute passes the
 * result to the callback on the main thread. A network error, a missing match or a non-numeric
 * version part all give false, so true means a strictly newer version was found. storeUrl is
 * static, so setStoreUrl changes the address for every later task.
 */
package com.syvonor.versionchecker;

import android.os.AsyncTask;

import com.syvonor.versionchecker.utils.Logger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the app's version from its store page and tells whether it is newer than the installed one. */
public class VersionCheckerTask extends AsyncTask<Void, Void, Boolean> {

	public static final String TAG = "VersionCheckerTask";

	/**
	 * Captures the text after the softwareVersion itemprop's closing '>' up to the next '<',
	 * skipping leading whitespace.
	 */
	private static final Pattern VERSION_PATTERN = Pattern.compile("itemprop=\"softwareVersion\">\\s*([^<]+)<");

	public static String storeUrl = "https://play.google.com/store/apps/details?id=";

	public interface VersionCheckerTaskCallback {
		void onTaskComplete(boolean isNewerVersion);
	}

	private final String packageName;
	private final String currentVersion;
	private final VersionCheckerTaskCallback callback;

	public VersionCheckerTask(String packageName, String currentVersion, VersionCheckerTaskCallback callback) {
		this.packageName = packageName;
		this.currentVersion = currentVersion;
		this.callback = callback;
	}

	public static void setStoreUrl(String url) {
		storeUrl = url;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		HttpURLConnection connection = null;
		try {
			// The package name is appended to storeUrl as it stands, so the base must end ready to
			// take it.
			connection = (HttpURLConnection) new URL(storeUrl + packageName).openConnection();
			// Ten-second connect and read limits mean a stalled request lands in the catch and
			// yields false.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			StringBuilder page = new StringBuilder();
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
				String line;
				while ((line = reader.readLine()) != null) {
					page.append(line).append('\n');
				}
			}
			Matcher matcher = VERSION_PATTERN.matcher(page);
			if (!matcher.find()) {
				return false;
			}
			// "2.10" against "2.9" gives 10 > 9, which is newer and so true. A matched text such
			// as "Varies" throws NumberFormatException and gives false.
			return compare(matcher.group(1).trim(), currentVersion.trim()) > 0;
		} catch (Exception e) {
			Logger.e(TAG, "Exception checking the store version", e);
			return false;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	@Override
	protected void onPostExecute(Boolean isNewerVersion) {
		if (callback != null) {
			// Unboxing is safe here because doInBackground returns only true or false.
			callback.onTaskComplete(isNewerVersion);
		}
	}

	// Compares dot-separated numeric versions; missing parts count as 0
	private static int compare(String a, String b) {
		String[] left = a.split("\\.");
		String[] right = b.split("\\.");
		for (int i = 0; i < Math.max(left.length, right.length); i++) {
			// Parts are compared as integers and missing ones count as 0, so "1.2" equals "1.2.0"
			// and "1.02" equals "1.2".
			int l = i < left.length ? Integer.parseInt(left[i].trim()) : 0;
			int r = i < right.length ? Integer.parseInt(right[i].trim()) : 0;
			if (l != r) {
				return l < r ? -1 : 1;
			}
		}
		return 0;
	}
}
