/*
 * Starts WebViewActivity on the bundled index.html with a fixed title and bar settings, then
 * finishes itself.
 */
package com.pririvio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: opens the shop's local home page in WebViewActivity.
 */
public class LaunchActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, WebViewActivity.class);
		intent.putExtra(WebViewActivity.URL, "file:///android_asset/index.html");
		intent.putExtra(WebViewActivity.TITLE, "示例小店");
		intent.putExtra(WebViewActivity.LEFT_BAR, "0");
		intent.putExtra(WebViewActivity.RIGHT_BAR, "[1,1]");
		intent.putExtra(WebViewActivity.SHOW_DETAIL, "0");
		intent.putExtra(WebViewActivity.SHOW_LOAD, "1");
		startActivity(intent);
		// Finishing takes this screen off the back stack, so Back from the shop page does not
		// return to this empty screen.
		finish();
	}
}
