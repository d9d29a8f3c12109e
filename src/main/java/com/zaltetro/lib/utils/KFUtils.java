package com.zaltetro.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KFUtils {

	/**
	 * Shows or hides the soft keyboard of the activity that context is, for its focused view.
	 */
	public static void showSysSoftKeyboard(Context context, boolean show) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// context must be an Activity, or this cast throws.
		Activity activity = (Activity) context;
		View view = activity.getCurrentFocus();
		if (view == null) {
			// With no focused view, the decor view's window token still serves to hide the
			// keyboard.
			view = activity.getWindow().getDecorView();
		}
		if (show) {
			imm.showSoftInput(view, 0);
		} else {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
}
