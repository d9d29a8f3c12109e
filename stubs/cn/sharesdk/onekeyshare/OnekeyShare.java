/*
 * Shares text and links via the system chooser, whereas ShareSDK's real OnekeyShare shows its own
 * platform panel.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for ShareSDK's one-key share (ShareSDK is not served here): it hands the share to the
 * system's share sheet.
 */
public class OnekeyShare {
	private String title;
	private String text;
	private String imageUrl;
	private String url;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void show(Context context) {
		StringBuilder body = new StringBuilder(text).append('\n').append(url);
		if (imageUrl != null && imageUrl.length() > 0) {
			body.append('\n').append(imageUrl);
		}
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, title);
		send.putExtra(Intent.EXTRA_TEXT, body.toString());
		Intent chooser = Intent.createChooser(send, title);
		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(chooser);
	}
}
