package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for android-gif-drawable's GifImageView (a GIF renderer whose native libraries the JVM
 * cannot load): a plain ImageView, which shows a GifDrawable's first frame.
 */
public class GifImageView extends ImageView {

	/**
	 * Unlike the library's view, it does not load GIF attributes as animations.
	 */
	public GifImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
