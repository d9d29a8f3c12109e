/*
 * Wraps android.util.Log so that every level is gated by DEBUG. DEBUG is false and nothing here
 * changes it, so all calls do nothing; null messages are skipped even when logging is on.
 */
package com.pririvio.common;

import android.util.Log;

/**
 * 输出LOG控制工具类
 *
 */
public class ELog {
	
	private static boolean DEBUG = false;

	public static void d(String tag, String msg) {
		if (msg != null && DEBUG) {
			Log.d(tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		if (msg != null && DEBUG) {
			Log.e(tag, msg);
		}
	}

	public static void i(String tag, String msg) {
		if (msg != null && DEBUG) {
			Log.i(tag, msg);
		}
	}

	public static void v(String tag, String msg) {
		if (msg != null && DEBUG) {
			Log.v(tag, msg);
		}
	}
	
	public static void w(String tag, String msg) {
		if (msg != null && DEBUG) {
			Log.w(tag, msg);
		}
	}
	
	
}
