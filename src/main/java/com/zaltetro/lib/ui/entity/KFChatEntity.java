package com.zaltetro.lib.ui.entity;

/**
 * One chat message: its text, which side it is on, when it came and whether sending it failed.
 */
public class KFChatEntity {
	private final String text;
	private final boolean fromService;
	private final long time;
	/**
	 * False until setSendFailed; only send() sets it.
	 */
	private boolean sendFailed;

	public KFChatEntity(String text, boolean fromService) {
		this.text = text;
		this.fromService = fromService;
		// The time is taken when the entity is created on this device, and the row shows it.
		this.time = System.currentTimeMillis();
	}

	public String getText() {
		return text;
	}

	public boolean isFromService() {
		return fromService;
	}

	public long getTime() {
		return time;
	}

	public boolean isSendFailed() {
		return sendFailed;
	}

	public void setSendFailed(boolean sendFailed) {
		this.sendFailed = sendFailed;
	}
}
