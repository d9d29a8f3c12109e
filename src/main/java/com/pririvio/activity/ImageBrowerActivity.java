/*
 * Shows one picture full-screen in an ImageView, loading the bitmap on a worker thread and setting
 * it on the UI thread.
 */
package com.pririvio.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.pririvio.common.BitmapUtil;

/**
 * Shows the picture that the link in the extra "imgurl" names in its own "imgurl" parameter.
 */
public class ImageBrowerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ImageView imageView = new ImageView(this);
		setContentView(imageView);
		// The extra is itself parsed as a URI; for x?imgurl=pic.png the picture loaded is pic.png.
		final String picture = Uri.parse(getIntent().getStringExtra("imgurl")).getQueryParameter("imgurl");
		new Thread(new Runnable() {
			public void run() {
				final Bitmap bitmap = BitmapUtil.GetLocalOrNetBitmap(picture);
				// Views may only be touched on the UI thread.
				runOnUiThread(new Runnable() {
					public void run() {
						imageView.setImageBitmap(bitmap);
					}
				});
			}
		}).start();
	}
}
