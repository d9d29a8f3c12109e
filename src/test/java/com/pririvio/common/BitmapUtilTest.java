/*
 * Tests BitmapUtil and Base64convertBitmap on real pixels, which is why the graphics mode is
 * NATIVE. The red and jpg helpers make solid-red bitmaps and quality-100 JPEG files in a temporary
 * folder. The tests then check sizes, alpha values, file contents and open file descriptors after
 * each conversion, decode, rotation and save.
 */
package com.pririvio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static Bitmap red(int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		return bitmap;
	}

	/**
	 * Writes a solid red JPEG to a fresh temp file and returns its path.
	 */
	private String jpg(int width, int height) throws Exception {
		File file = tmp.newFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			red(width, height).compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		return file.getPath();
	}

	@Test
	public void bitmapGoesToBase64AndBack() {
		String base64 = Base64convertBitmap.bitmapToBase64(red(8, 6));
		Bitmap back = Base64convertBitmap.base64ToBitmap(base64);
		assertEquals(8, back.getWidth());
		assertEquals(6, back.getHeight());
		// The tolerance of 8 allows for lossy encoding of the red channel.
		assertEquals(255, Color.red(back.getPixel(4, 3)), 8);
		assertNull(Base64convertBitmap.bitmapToBase64(null));
		// A Base64 string that does not decode to an image is expected to give null rather than
		// throw.
		assertNull(Base64convertBitmap.base64ToBitmap("bm90IGFuIGltYWdl"));
	}

	@Test
	public void decodesToExactSizeOrSubsampled() throws Exception {
		String path = jpg(200, 100);
		// decodeFile is expected to return exactly the requested size.
		Bitmap exact = BitmapUtil.decodeFile(path, 50, 30);
		assertEquals(50, exact.getWidth());
		assertEquals(30, exact.getHeight());

		// decodeFileNotThumbnail only subsamples: a 200x100 source must shrink while staying at
		// least 50 wide and keeping its 2:1 shape.
		Bitmap sampled = BitmapUtil.decodeFileNotThumbnail(path, 50, 30);
		assertTrue(sampled.getWidth() < 200 && sampled.getWidth() >= 50);
		assertEquals(2, sampled.getWidth() / sampled.getHeight());

		assertNull(BitmapUtil.decodeFile(tmp.getRoot() + "/missing.jpg", 50, 30));
	}

	@Test
	public void bigBitmapIsTurnedUprightFromExifAndSaved() throws Exception {
		String path = jpg(40, 20);
		ExifInterface exif = new ExifInterface(path);
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
		exif.saveAttributes();
		// A 90-degree tag reads back as 90, and an untagged JPEG as 0.
		assertEquals(90, BitmapUtil.getExifOrientation(path));
		assertEquals(0, BitmapUtil.getExifOrientation(jpg(4, 4)));

		String saved = tmp.getRoot() + "/head.jpg";
		// The 40x20 source tagged ROTATE_90 comes back upright as 20x40, and the saved file has
		// the rotated width too.
		Bitmap upright = BitmapUtil.processBigBitmap(path, saved,
				RuntimeEnvironment.getApplication());
		assertEquals(20, upright.getWidth());
		assertEquals(40, upright.getHeight());
		assertEquals(20, BitmapFactory.decodeFile(saved).getWidth());
	}

	@Test
	public void urlAndContentLoadsCloseTheirStreams() throws Exception {
		Uri uri = Uri.fromFile(new File(jpg(20, 10)));
		ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
		String out = tmp.getRoot() + "/out.jpg";
		// One warm-up call of each method before counting, so descriptors opened once at first use
		// are not counted.
		BitmapUtil.GetLocalOrNetBitmap(uri.toString());
		BitmapUtil.decodeInputStream(cr, uri, 10, 5, out);
		// Counts this process's open file descriptors through /proc, which only exists on Linux.
		int open = new File("/proc/self/fd").list().length;
		for (int i = 0; i < 20; i++) {
			assertEquals(20, BitmapUtil.GetLocalOrNetBitmap(uri.toString()).getWidth());
			assertEquals(10, BitmapUtil.decodeInputStream(cr, uri, 10, 5, out).getWidth());
		}
		// Forty more loads must add fewer than 20 descriptors, which would not hold if each call
		// left its stream open.
		assertTrue(new File("/proc/self/fd").list().length - open < 20);
	}

	@Test
	public void avatarSaveReportsAFailedWrite() {
		// External storage is marked mounted before saving.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Context app = RuntimeEnvironment.getApplication();
		String head = tmp.getRoot() + "/head.png";
		assertTrue(BitmapUtil.saveBitmapAsHead(app, red(4, 4), head));
		assertEquals(4, BitmapFactory.decodeFile(head).getWidth());
		// A path whose parent folder does not exist makes the save report false.
		assertFalse(BitmapUtil.saveBitmapAsHead(app, red(4, 4), tmp.getRoot() + "/missing/head.png"));
	}

	@Test
	public void roundCornersAreTransparent() {
		// For a 60x60 input with radius 30 the test expects a 144-pixel-wide output. The corner is
		// fully transparent and the centre opaque.
		Bitmap round = BitmapUtil.toRoundCorner(red(60, 60), 30);
		assertEquals(144, round.getWidth());
		assertEquals(0, Color.alpha(round.getPixel(0, 0)));
		assertEquals(255, Color.alpha(round.getPixel(72, 72)));
		assertNull(BitmapUtil.toRoundCorner(null, 30));
	}

	@Test
	public void saveJpgFileCopiesOnceAndNeverOverwrites() throws Exception {
		String src = jpg(10, 10);
		String dest = tmp.getRoot() + "/copy.jpg";
		assertTrue(BitmapUtil.saveJpgFile(src, dest));
		byte[] first = Files.readAllBytes(new File(dest).toPath());

		// A second save to an existing destination fails and leaves the first copy's length
		// unchanged.
		assertFalse(BitmapUtil.saveJpgFile(jpg(30, 30), dest));
		assertEquals(first.length, new File(dest).length());
		// A missing source also fails.
		assertFalse(BitmapUtil.saveJpgFile(tmp.getRoot() + "/none.jpg", tmp.getRoot() + "/x.jpg"));
	}

	@Test
	public void zoomStretchesToTheGivenSize() {
		// Width and height are scaled independently, so 10x10 becomes 30x5.
		Bitmap zoomed = BitmapUtil.zoomBitmap(red(10, 10), 30, 5);
		assertEquals(30, zoomed.getWidth());
		assertEquals(5, zoomed.getHeight());
	}
}
