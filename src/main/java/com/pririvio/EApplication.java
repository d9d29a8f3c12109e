/*
 * Keeps the running Application in a static field for code without a Context, registers the
 * network-change receiver at startup, and wraps register, unregister and post on EventBus's
 * default bus.
 */
package com.pririvio;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.pririvio.receiver.NetWorkChangeReceiver;

import de.greenrobot.event.EventBus;

/**
 * The app's Application; it keeps itself for static access and fronts EventBus's default bus.
 */
public class EApplication extends Application {
	private static EApplication mApplication;

	public static EApplication getApplication() {
		return mApplication;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before the receiver is registered, since NetWorkChangeReceiver reaches the bus
		// through getApplication().
		mApplication = this;
		registerReceiver(new NetWorkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	public void registerEvent(Object subscriber) {
		EventBus.getDefault().register(subscriber);
	}

	public void unRegisterEvent(Object subscriber) {
		EventBus.getDefault().unregister(subscriber);
	}

	public void postEvent(Object event) {
		EventBus.getDefault().post(event);
	}
}
