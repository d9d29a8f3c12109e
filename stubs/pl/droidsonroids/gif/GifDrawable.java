package pl.droidsonroids.gif;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for android-gif-drawable's GifDrawable (a GIF renderer whose native libraries the JVM
 * cannot load): it shows the GIF's first frame.
 */
public class GifDrawable extends BitmapDrawable {

	/**
	 * A BitmapDrawable that never animates; the library's GifDrawable extends Drawable and
	 * animates.
	 */
	public GifDrawable(AssetManager assets, String assetName) throws IOException {
		super(null, firstFrame(assets, assetName));
	}

	private static Bitmap firstFrame(AssetManager assets, String assetName) throws IOException {
		InputStream in = assets.open(assetName);
		try {
			Bitmap frame = BitmapFactory.decodeStream(in);
			if (frame == null) {
				throw new IOException("not a GIF: " + assetName);
			}
			return frame;
		} finally {
			in.close();
		}
	}
}
