package com.zaltetro.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the customer-service server, which cannot be had here. It runs in the app's
 * process: it keeps who is signed in, takes what the chat library sends (texts, robot questions,
 * joins), holds the FAQ entries put into it, and delivers a message pushed into it to the
 * signed-in user's chat, the way an agent or the robot would answer. It makes up no answers.
 */
public class KFServer {
	/** What the server delivers to a signed-in user. */
	public interface Receiver {
		void onMessage(String from, String text);
	}

	/** One thing the server took from a user: its kind, the service it went to and its text. */
	public static class Sent {
		public final String user;
		public final String kind;
		public final String to;
		public final String text;

		Sent(String user, String kind, String to, String text) {
			this.user = user;
			this.kind = kind;
			this.to = to;
			this.text = text;
		}
	}

	private static final KFServer INSTANCE = new KFServer();

	private String signedInUser;
	private Receiver receiver;
	private final List<Sent> received = new ArrayList<Sent>();
	private final List<String[]> faq = new ArrayList<String[]>();

	public static KFServer getInstance() {
		return INSTANCE;
	}

	public synchronized void signIn(String user, Receiver receiver) {
		this.signedInUser = user;
		this.receiver = receiver;
	}

	public synchronized void signOut() {
		signedInUser = null;
		receiver = null;
	}

	public synchronized String getSignedInUser() {
		return signedInUser;
	}

	/** Takes a message of the signed-in user; refuses it (false) when nobody is signed in. */
	public synchronized boolean take(String kind, String to, String text) {
		if (signedInUser == null) {
			return false;
		}
		received.add(new Sent(signedInUser, kind, to, text));
		return true;
	}

	public synchronized List<Sent> getReceived() {
		return new ArrayList<Sent>(received);
	}

	public synchronized void putFAQ(String id, String content) {
		faq.add(new String[] { id, content });
	}

	public synchronized List<String[]> getFAQ() {
		return new ArrayList<String[]>(faq);
	}

	/** Delivers text from a service to user; false when that user is not signed in. */
	public boolean push(String user, String from, String text) {
		Receiver target;
		synchronized (this) {
			target = user.equals(signedInUser) ? receiver : null;
		}
		if (target == null) {
			return false;
		}
		target.onMessage(from, text);
		return true;
	}
}
