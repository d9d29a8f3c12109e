package com.pririvio.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
	/**
	 * True from a network loss until the change that brings the network back has been posted.
	 */
	public static boolean isState = false;

	public static boolean isNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// There is no active network when info is null, and a network still connecting counts as
		// none.
		return info != null && info.isConnected();
	}
}
