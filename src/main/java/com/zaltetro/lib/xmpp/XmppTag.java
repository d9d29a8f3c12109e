package com.zaltetro.lib.xmpp;

import android.content.Context;

/**
 * The signed-in user's session data; KFAPIs sets the nickname at sign-in and clears it at sign-out.
 */
public class XmppTag {
	private static XmppTag mInstance;
	private String nickname;

	public static synchronized XmppTag getInstance(Context context) {
		// context is ignored. There is one instance per process, and synchronized makes two first
		// calls share it.
		if (mInstance == null) {
			mInstance = new XmppTag();
		}
		return mInstance;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
}
