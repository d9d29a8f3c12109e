/*
 * Decodes, resizes, rotates, rounds and saves bitmaps taken from byte arrays, files, content URIs
 * and URLs. The file decoders first call getBitMapOption, which reads only the image bounds and
 * picks a subsample factor with calculateInSampleSize, and only then decode the pixels, so large
 * photos are never loaded at full size. Results can be cropped to an exact size (decodeFile),
 * rotated by EXIF orientation (processBigBitmap) or masked to rounded corners (toRoundCorner). The
 * writers compress to JPEG or PNG and then tell the media scanner about the new file through
 * sendScannerBroadcast.
 */
package com.pririvio.common;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;

import com.pririvio.EApplication;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Bitmap related methods. 位图相关的处理
 */
public class BitmapUtil {
	/**
	 * Size of the copy buffer and of both buffered streams used for URL downloads.
	 */
	private static final int IO_BUFFER_SIZE = 2 * 1024;
	private static final String TAG = "BitmapUtil";

	public static Bitmap Bytes2Bitmap(byte[] b) {
		if (b == null || b.length == 0) {
			return null;
		}

		return BitmapFactory.decodeByteArray(b, 0, b.length);
	}

	/**
	 * 从本地或网上下载得到位图
	 */
	public static Bitmap GetLocalOrNetBitmap(String url) {
		Bitmap bitmap = null;
		BufferedOutputStream out = null;

		// Any URL scheme that java.net.URL can open works here; a malformed URL raises
		// MalformedURLException, an IOException, so it also ends in a null result.
		try (InputStream in = new BufferedInputStream(new URL(url).openStream(), IO_BUFFER_SIZE)) {

			final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
			out = new BufferedOutputStream(dataStream, IO_BUFFER_SIZE);
			copy(in, out);
			out.flush();

			final byte[] data = dataStream.toByteArray();
			// Returns null when the downloaded bytes are not an image the decoder can read.
			bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	public static Bitmap decodeFile(String path) {
		Bitmap b = null;
		File f = new File(path);
		if (f.exists() && !f.isDirectory()) {
			try {
				b = BitmapFactory.decodeFile(path);
			} catch (Exception e) {
				ELog.e(TAG, e.getMessage());
			}
		}
		return b;
	}

	public static Bitmap decodeFile(String path, int width, int height) {
		Bitmap b = null;
		// A null or empty path gives null options, which decodes at full size; if decoding yields
		// null, b.getWidth throws and the catch returns null.
		BitmapFactory.Options o = getBitMapOption(path, width, height);
		try {
			b = BitmapFactory.decodeFile(path, o);
			if (b.getWidth() != width || b.getHeight() != height) {
				// Example: a 4000x3000 photo asked for at 640x640 gets sample size 5, which the
				// decoder rounds down to a power of two, 4, giving 1000x750, and extractThumbnail
				// then scales and center-crops that to 640x640.
				Bitmap b2 = ThumbnailUtils.extractThumbnail(b, width, height);
				if (b != null) {
					// b is non-null here, because a null b would already have thrown at getWidth;
					// the full decode is recycled once the cropped copy exists.
					b.recycle();
					b = b2;
				}
			}
		} catch (Exception e) {
			ELog.e(TAG, e.getMessage());
			b = null;
		}
		return b;
	}

	/**
	 * Uses the same subsampling as decodeFile but skips the crop, so the result keeps the source
	 * aspect ratio and its size only roughly matches the request.
	 */
	public static Bitmap decodeFileNotThumbnail(String path, int width, int height) {
		Bitmap b = null;
		BitmapFactory.Options o = getBitMapOption(path, width, height);
		try {
			b = BitmapFactory.decodeFile(path, o);
		} catch (Exception e) {
			ELog.e(TAG, e.getMessage());
		}
		return b;
	}

	/**
	 * 按指定尺寸解码图片，并以JPEG保存到path
	 */
	public static Bitmap decodeInputStream(ContentResolver cr, Uri uri, int width, int height, String path) {
		Bitmap b = null;
		try (InputStream in = cr.openInputStream(uri)) {
			// When the stream reports no available bytes, nothing is decoded or written and null
			// is returned.
			if (in != null && in.available() > 0) {
				BitmapFactory.Options o = new BitmapFactory.Options();
				o.inJustDecodeBounds = true;
				// The bounds-only pass consumes the stream, which is why the URI is opened a
				// second time below for the real decode.
				BitmapFactory.decodeStream(in, new Rect(-1, -1, -1, -1), o);
				o.inSampleSize = calculateInSampleSize(o, width, height);

				o.inJustDecodeBounds = false;
				ELog.i(TAG, "decodeFile========current options.inSampleSize is=" + o.inSampleSize);
				try (InputStream again = cr.openInputStream(uri)) {
					b = BitmapFactory.decodeStream(again, new Rect(-1, -1, -1, -1), o);
				}

				File localFile = new File(path);
				BufferedOutputStream outputstream = null;
				
				try {
					outputstream = new BufferedOutputStream(new FileOutputStream(localFile));
					// If the second decode returned null, compress throws, the inner catch prints
					// it, and no scanner broadcast is sent.
					b.compress(Bitmap.CompressFormat.JPEG, 70, outputstream);
					outputstream.flush();
					sendScannerBroadcast(path);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (outputstream != null) {
						try {
							outputstream.close();
						} catch (Exception e) {
							ELog.e(TAG, e.getMessage());
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return b;
	}

	/**
	 * Sets inJustDecodeBounds so the first decodeFile fills only outWidth and outHeight, then
	 * clears it so the returned options decode real pixels.
	 */
	private static BitmapFactory.Options getBitMapOption(String path, int width, int height) {
		BitmapFactory.Options option = null;
		if (path != null && path.length() > 0) {
			option = new BitmapFactory.Options();
			option.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, option);
			option.inSampleSize = calculateInSampleSize(option, width, height);
			ELog.i(TAG, "decodeFile========current options.inSampleSize is=" + option.inSampleSize);
			option.inJustDecodeBounds = false;
		}
		return option;
	}

	/**
	 * Returns 0 for an unreadable file, a missing tag or any orientation other than the three
	 * plain rotations, mirrored ones included.
	 */
	public static int getExifOrientation(String filepath) {
		int degree = 0;
		ExifInterface exif = null;

		try {
			exif = new ExifInterface(filepath);
		} catch (Exception ex) {
			ELog.e(TAG, "cannot read exif .path=" + filepath + " catch an exception." + ex.getMessage());
		}
		if (exif != null) {
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
			if (orientation != -1) {
				switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
				default:
					break;
				}
			}
		}

		return degree;
	}

	public static Bitmap loadAvatar(String path) {
		Bitmap b = null;
		File file = new File(path);
		if ((file.exists()) && (!file.isDirectory())) {
			// The image is cropped to 160x160, and toRoundCorner then scales it again to its fixed
			// 144x144 output.
			b = BitmapUtil.decodeFile(path, 160, 160);
			b = toRoundCorner(b, 100);
		}
		return b;
	}

	public static Bitmap loadRectAvatar(String path) {
		Bitmap b = null;
		File file = new File(path);
		if ((file.exists()) && (!file.isDirectory())) {
			b = BitmapUtil.decodeFile(path, 160, 160);
		}
		return b;
	}

	/**
	 * Subsamples to roughly 640x640 without cropping, rotates by the EXIF angle so the pixels come
	 * out upright, and saves a JPEG copy only when headPhotoFile is non-empty.
	 */
	public static Bitmap processBigBitmap(String pathName, String headPhotoFile, Context ctx) {
		int degree = getExifOrientation(pathName);
		Bitmap bitmap = decodeFileNotThumbnail(pathName, 640, 640);

		if (degree != 0) {
			Matrix matrix = new Matrix();
			matrix.postRotate(degree);
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		}

		if (headPhotoFile != null && headPhotoFile.length() > 0) {
			BitmapUtil.saveFile(bitmap, headPhotoFile, ctx);
		}
		return bitmap;
	}

	/**
	 * 保存头像图片
	 *
	 * @param bitmap 位图数据
	 * @param path 图片路径，包含文件名和后缀名
	 */
	public static boolean saveBitmapAsHead(Context ctx, Bitmap bitmap, String path) {
		// Writes nothing and returns false unless external storage is writable; any existing file
		// at path is deleted first.
		boolean hasSDCard = FileUtils.isExternalStorageWritable();

		if (hasSDCard) {
			File file = new File(path);
			if (file.exists()) {
				file.delete();
			}
			try (BufferedOutputStream outputstream = new BufferedOutputStream(new FileOutputStream(file))) {
				// PNG is lossless, so the quality value 100 has no effect on the output.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputstream);
				outputstream.flush();
				sendScannerBroadcast(path);
			} catch (IOException ex) {
				ELog.e(TAG, ex.toString());
				return false;
			}

			return true;
		}

		return false;
	}

	public static boolean saveFile(Bitmap bm, String url, Context ctx) {
		boolean flag = true;
		try {
			File file = new File(url);
			if (!file.exists()) {
				if (file.isDirectory()) {
					file.mkdirs();
				}
			}
			try (BufferedOutputStream outputstream = new BufferedOutputStream(new FileOutputStream(file))) {
				bm.compress(Bitmap.CompressFormat.JPEG, 70, outputstream);
				outputstream.flush();
			}
			// The scan request covers the app folder under DCIM rather than the file just written
			// at url.
			String dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();
			MediaScannerConnection.scanFile(ctx, new String[] { dcimDir + "/" + FileUtils.appFolder }, null, null);
		} catch (Exception e) {
			ELog.e(TAG, e.getMessage());
			flag = false;
		}
		return flag;
	}

	/**
	 * Copies the bytes of any file, not only JPEGs, and only when the source exists and the
	 * destination does not; an existing destination returns false untouched.
	 */
	public static boolean saveJpgFile(String srcPath, String destPath) {
		boolean result = false;
		InputStream in = null;
		OutputStream out = null;
		byte[] buffer = new byte[1444];
		int readnum = 0;

		try {
			File srcFile = new File(srcPath);
			if (srcFile.exists()) {
				File destFile = new File(destPath);
				if (!destFile.exists()) {
					if (destFile.createNewFile()) {
						in = new FileInputStream(srcPath);
						// Append mode is opened on the empty file that createNewFile just made, so
						// the copy starts at offset zero.
						out = new FileOutputStream(destPath, true);

						while ((readnum = in.read(buffer)) != -1) {
							out.write(buffer, 0, readnum);
						}

						in.close();
						result = true;

						sendScannerBroadcast(destPath);
					}
				}
			}

		} catch (Exception e) {
			ELog.e(TAG, "copyJPGFile catch an exception." + e.getMessage());
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					ELog.e(TAG, e.getMessage());
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
					ELog.e(TAG, e.getMessage());
				}
			}
		}

		return result;
	}

	// 转换成圆角的形状
	public static Bitmap toRoundCorner(Bitmap bitmap, int pixels) {
		// Always returns a 144x144 ARGB_8888 bitmap whatever the input size, and null for a null
		// or recycled input; pixels is the corner radius.
		Bitmap bitmap2 = null;
		if (bitmap != null && !bitmap.isRecycled()) {
			try {
				int width = 144;
				int height = 144;
				bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
				bitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap2);

				final int color = 0xff424242;
				final Paint paint = new Paint();
				final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
				final RectF rectF = new RectF(rect);
				final float roundPx = pixels;

				paint.setAntiAlias(true);
				// Clears the canvas to fully transparent, so everything outside the rounded mask
				// stays transparent.
				canvas.drawARGB(0, 0, 0, 0);
				paint.setColor(color);
				canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

				// SRC_IN keeps the bitmap's pixels only where the rounded rectangle was drawn, so
				// the mask's grey color never appears in the result.
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
				canvas.drawBitmap(bitmap, rect, rect, paint);

				bitmap.recycle();

			} catch (Exception ex) {
				ELog.e(TAG, ex.getMessage());
				bitmap2 = null;
			}
		}
		return bitmap2;
	}

	/**
	 * Example: 4000x3000 into 640x640. The ratios round to 6 and 5, so the smaller, 5, is taken
	 * first. Then 12,000,000/25 = 480,000 is within the cap of 819,200, so the result stays 5.
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		// Images that fit within both requested bounds keep a sample size of 1.
		if (height > reqHeight || width > reqWidth) {
			final int heightRatio = Math.round((float) height / (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
			final float totalPixels = width * height;
			final float totalReqPixelsCap = reqWidth * reqHeight * 2;

			// Example: a 10000x100 image at 640x640 gives ratios 0 and 16, so the minimum is 0;
			// float division by zero yields Infinity, so the loop raises the size to 1 (1,000,000
			// is over 819,200) and then to 2 (250,000), returning 2.
			while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
				inSampleSize++;
			}

		}
		
		return inSampleSize;
	}

	/**
	 * Copies until end of stream; neither stream is flushed or closed here, so callers do that.
	 */
	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] b = new byte[IO_BUFFER_SIZE];
		int read;
		while ((read = in.read(b)) != -1) {
			out.write(b, 0, read);
		}
	}

	// 通知媒体扫描器扫描该文件
	private static void sendScannerBroadcast(Uri uri) {
		// Sends ACTION_MEDIA_SCANNER_SCAN_FILE through the application object so the scanner
		// indexes the file.
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
		EApplication.getApplication().sendBroadcast(intent);
	}

	public static void sendScannerBroadcast(String filePath) {
		File file = new File(filePath);
		Uri uri = Uri.fromFile(file);
		sendScannerBroadcast(uri);
	}

	/**
	 * Scales each axis on its own, so the aspect ratio can change; a 200x100 bitmap asked for at
	 * 100x100 gets scales 0.5 and 1.0.
	 */
	public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Matrix matrix = new Matrix();
		float scaleWidth = ((float) w / width);
		float scaleHeight = ((float) h / height);
		matrix.postScale(scaleWidth, scaleHeight);
		return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
	}

}
