package com.alipay.sdk.pay.demo;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * Pays an order through Alipay's PayTask, off the main thread.
 */
public class AliPayUtils {

	/**
	 * Pays orderInfo; the result comes back to handler as what, with obj the raw result and the
	 * data "return_url" and "orderID".
	 */
	public void pay(final Activity activity, final Handler handler, final int what, final String orderInfo,
			final String returnUrl, final String orderID) {
		new Thread(new Runnable() {
			public void run() {
				// PayTask.pay waits until the payment ends, so it runs on this thread and never on
				// the caller's. The result reaches handler on the handler's own thread.
				String result = new PayTask(activity).pay(orderInfo);
				Message msg = handler.obtainMessage(what, result);
				msg.getData().putString("return_url", returnUrl);
				msg.getData().putString("orderID", orderID);
				msg.sendToTarget();
			}
		}).start();
	}
}
