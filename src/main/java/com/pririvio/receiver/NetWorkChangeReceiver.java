package com.pririvio.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pririvio.EApplication;
import com.pririvio.common.NetworkUtil;

/**
 * Registered by EApplication for connectivity changes. A loss sets NetworkUtil.isState; the
 * change is posted with it still set, so that subscribers can reload once the network is back.
 */
public class NetWorkChangeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (NetworkUtil.isNetwork(context)) {
			// Posted before isState is cleared, so subscribers see it still true on the first
			// event after a loss.
			EApplication.getApplication().postEvent(new NetWorkChangeEvent("1"));
			NetworkUtil.isState = false;
		} else {
			// Set before posting, so subscribers to "0" already see the loss.
			NetworkUtil.isState = true;
			EApplication.getApplication().postEvent(new NetWorkChangeEvent("0"));
		}
	}
}
