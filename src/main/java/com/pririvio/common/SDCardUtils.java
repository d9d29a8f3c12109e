package com.pririvio.common;

import android.os.Environment;

/**
 * The external storage (SD card) folder under which the app keeps its files.
 */
public class SDCardUtils {

	public static String getSDCardDir() {
		// This is the primary external storage, which may be unmounted.
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
}
