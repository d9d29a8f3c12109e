package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for a ShareSDK sign-in platform (a sign-in service, not rebuilt here). Nobody is
 * signed in on it unless a test's own call to setUser signs one in.
 */
public class Platform {
	private static final int ACTION_USER_INFO = 8;

	private final String name;
	private PlatformActionListener listener;
	private String userId;
	private String userName;

	Platform(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** For tests only: signs a user in on this platform. */
	public void setUser(String id, String name) {
		userId = id;
		userName = name;
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	/** Answers the listener with the signed-in user's "id" and "name", or an error. */
	public void showUser(String account) {
		if (listener == null) {
			return;
		}
		if (userId == null) {
			listener.onError(this, ACTION_USER_INFO, new IllegalStateException("not signed in on " + name));
			return;
		}
		HashMap<String, Object> user = new HashMap<String, Object>();
		user.put("id", userId);
		user.put("name", userName);
		// Answers on the caller's thread before returning; ShareSDK answers later from its own
		// thread.
		listener.onComplete(this, ACTION_USER_INFO, user);
	}
}
