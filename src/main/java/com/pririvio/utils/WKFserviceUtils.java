package com.pririvio.utils;

import android.app.Activity;
import android.content.Intent;

import com.zaltetro.lib.ui.activity.KFChatActivity;

/**
 * Opens the customer-service chat for the user that the shop signed in.
 */
public class WKFserviceUtils {
	/** The customer service that the shop's chat goes to. */
	private static final String SERVICE = "service";

	private final Activity activity;

	public WKFserviceUtils(Activity activity) {
		this.activity = activity;
	}

	public void openChat() {
		Intent intent = new Intent(activity, KFChatActivity.class);
		// KFChatActivity reads TO_USER in onCreate as the service every message goes to.
		intent.putExtra(KFChatActivity.TO_USER, SERVICE);
		activity.startActivity(intent);
	}
}
