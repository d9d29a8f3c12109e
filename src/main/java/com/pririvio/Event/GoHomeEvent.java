package com.pririvio.Event;

/**
 * Posted on the app's event bus to go back to the home page; index is the home tab to show.
 */
public class GoHomeEvent {
	public final int index;

	public GoHomeEvent(int index) {
		// The field is final, so every subscriber reads the same tab.
		this.index = index;
	}
}
