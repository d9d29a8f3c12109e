/*
 * Static front of the chat library over KFServer: signing in registers a receiver that hands each
 * incoming message to the one OnMessageListener on the main thread, and the chat calls pass a kind
 * name, the target service and a payload to KFServer.take.
 */
package com.zaltetro.lib.interfaces;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zaltetro.lib.ui.entity.KFFAQSectionEntity;
import com.zaltetro.lib.xmpp.XmppTag;
import com.zaltetro.server.KFServer;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat library's calls to the customer-service server.
 */
public class KFAPIs {
	/** Gets the messages the server delivers to the signed-in user, on the main thread. */
	public interface OnMessageListener {
		void onMessage(String from, String text);
	}

	/**
	 * A single listener for all messages; setting a new one replaces the old, and null stops
	 * delivery.
	 */
	private static OnMessageListener messageListener;

	public static void loginWithUserID(String userId, Context context) {
		// Messages are posted to the main looper so the listener may update views whatever thread
		// the server calls from.
		final Handler main = new Handler(Looper.getMainLooper());
		KFServer.getInstance().signIn(userId, new KFServer.Receiver() {
			public void onMessage(final String from, final String text) {
				main.post(new Runnable() {
					public void run() {
						// Read when the message is delivered, so one arriving while no listener is
						// set is dropped.
						if (messageListener != null) {
							messageListener.onMessage(from, text);
						}
					}
				});
			}
		});
		XmppTag.getInstance(context).setNickname(userId);
	}

	public static void Logout(Context context) {
		KFServer.getInstance().signOut();
		XmppTag.getInstance(context).setNickname(null);
	}

	public static void setOnMessageListener(OnMessageListener listener) {
		messageListener = listener;
	}

	/** Sends a text to the service toUser; false when it could not be sent. */
	public static boolean sendChatMessage(String toUser, String text, Context context) {
		return KFServer.getInstance().take("text", toUser, text);
	}

	public static void robotJoinChat(String toUser, Context context) {
		// The result of take is ignored here, unlike in sendChatMessage.
		KFServer.getInstance().take("robotJoin", toUser, null);
	}

	public static void joinChatSession(String toUser, String nickname, Context context) {
		KFServer.getInstance().take("join", toUser, nickname);
	}

	public static void robotQueryAnswer(String toUser, String question, Context context) {
		KFServer.getInstance().take("robotQuestion", toUser, question);
	}

	public static List<KFFAQSectionEntity> getFAQSections(Context context) {
		List<KFFAQSectionEntity> sections = new ArrayList<KFFAQSectionEntity>();
		// Each FAQ entry is a pair: index 0 becomes the id and index 1 the content.
		for (String[] entry : KFServer.getInstance().getFAQ()) {
			sections.add(new KFFAQSectionEntity(entry[0], entry[1]));
		}
		return sections;
	}
}
