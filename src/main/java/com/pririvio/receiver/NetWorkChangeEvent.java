package com.pririvio.receiver;

/**
 * Posted by NetWorkChangeReceiver on each network change; state "0" means no network.
 */
public class NetWorkChangeEvent {
	private final String state;

	public NetWorkChangeEvent(String state) {
		// The receiver sends only "0" (no network) or "1".
		this.state = state;
	}

	public String getState() {
		return state;
	}
}
