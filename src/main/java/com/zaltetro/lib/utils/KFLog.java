package com.zaltetro.lib.utils;

import android.util.Log;

/**
 * The chat library's debug log.
 */
public class KFLog {
	private static final String TAG = "KFLog";

	public static void d(String msg) {
		// Logs at debug level under the tag "KFLog"; filter logcat by it.
		Log.d(TAG, msg);
	}
}
