package com.pririvio;

import android.app.Application;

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
		mApplication = this;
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
