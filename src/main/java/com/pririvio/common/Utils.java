package com.pririvio.common;

import android.content.Context;
import android.provider.Settings;

public class Utils {

	/**
	 * The device's code (its Android id); null where the device has none.
	 */
	public static String getDeviceId(Context context) {
		// Read fresh on each call; nothing is cached here.
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
