/*
 * Listens for a shake while on screen and, on the first one, returns RESULT_OK with the shake time
 * formatted as yyyy-MM-dd HH:mm:ss in the extra result.
 */
package com.pririvio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;

import com.pririvio.R;
import com.pririvio.ShakeListener;

/**
 * The shake screen: a shake returns RESULT_OK with "result", the time of the shake.
 */
public class ShakeTestActivity extends Activity {
	private ShakeListener mShakeListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shake);
		mShakeListener = new ShakeListener(this);
		mShakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {
			public void onShake() {
				// Stops first, since later readings of the same shake would otherwise call onShake
				// again.
				mShakeListener.stop();
				Intent intent = new Intent();
				intent.putExtra("result", DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()).toString());
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		mShakeListener.start();
	}

	@Override
	protected void onDestroy() {
		// Also stops when the screen closes without any shake.
		mShakeListener.stop();
		super.onDestroy();
	}
}
