/*
 * Resolves resources by name and type against the host app's package through
 * Resources.getIdentifier.
 */
package com.zaltetro.lib.ui.widgets;

import android.content.Context;

/**
 * Finds the app's resources by name, so the library needs no R of its own.
 */
public class KFResUtil {
	private final Context context;

	private KFResUtil(Context context) {
		this.context = context;
	}

	public static KFResUtil getResofR(Context context) {
		// A new wrapper on each call; it holds only the given context.
		return new KFResUtil(context);
	}

	public int getLayout(String name) {
		return getIdentifier(name, "layout");
	}

	public int getId(String name) {
		return getIdentifier(name, "id");
	}

	public int getString(String name) {
		return getIdentifier(name, "string");
	}

	public int getDrawable(String name) {
		return getIdentifier(name, "drawable");
	}

	private int getIdentifier(String name, String type) {
		// Returns 0 when no resource has that name and type.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
