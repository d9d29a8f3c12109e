package com.pririvio.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.pririvio.common.ToastUtils;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * Shares pages and signs in through ShareSDK.
 */
public class ShareSDKUtil {
	private final Context context;

	public ShareSDKUtil(Context context) {
		this.context = context;
	}

	/** Shares the page through ShareSDK's one-key share. */
	public void share(String url, String imageUrl, String content, String title) {
		OnekeyShare share = new OnekeyShare();
		share.setTitle(title);
		share.setText(content);
		share.setImageUrl(imageUrl);
		share.setUrl(url);
		// The title, text, image and url are passed on as given.
		share.show(context);
	}

	/**
	 * Signs in on the named platform. The user comes back to handler as what, with the data
	 * "platInfo" (the platform's name) and obj {platform, user map with "id" and "name"}.
	 */
	public void login(String platformName, final Handler handler, final int what) {
		Platform platform = ShareSDK.getPlatform(context, platformName);
		platform.setPlatformActionListener(new PlatformActionListener() {
			public void onComplete(Platform platform, int action, HashMap<String, Object> user) {
				// Goes through handler, so the caller gets the user on the handler's thread
				// whatever thread ShareSDK calls back on.
				Message msg = handler.obtainMessage(what, new Object[] { platform, user });
				msg.getData().putString("platInfo", platform.getName());
				msg.sendToTarget();
			}

			public void onError(Platform platform, int action, Throwable t) {
				// A toast needs a Looper thread, so it runs on the handler's thread.
				handler.post(new Runnable() {
					public void run() {
						ToastUtils.showToast("登录失败");
					}
				});
			}
		});
		// A null account asks for the signed-in user's own information, signing in first when
		// needed.
		platform.showUser(null);
	}
}
