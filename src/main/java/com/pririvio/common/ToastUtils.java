/*
 * Shows a short toast through the application context, so callers need no Context.
 */
package com.pririvio.common;

import android.widget.Toast;

import com.pririvio.EApplication;

public class ToastUtils {

	public static void showToast(String msg) {
		Toast.makeText(EApplication.getApplication(), msg, Toast.LENGTH_SHORT).show();
	}
}
