package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's platform callback (ShareSDK is not served here).
 */
public interface PlatformActionListener {
	/**
	 * ShareSDK's listener also has onCancel; this one does not.
	 */
	void onComplete(Platform platform, int action, HashMap<String, Object> res);

	void onError(Platform platform, int action, Throwable t);
}
