package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for Alipay's payment SDK (a billing service, not rebuilt here). Every payment is
 * answered unpaid (6001) unless a test's own call to answerForTest sets another status.
 */
public class PayTask {
	private static final String UNPAID = "6001";
	private static String answer = UNPAID;

	public PayTask(Activity activity) {
	}

	/** For tests only: the status that later payments are answered with; null answers unpaid. */
	public static void answerForTest(String resultStatus) {
		answer = resultStatus == null ? UNPAID : resultStatus;
	}

	/**
	 * Answers at once; Alipay's pay blocks while its payment screen is shown.
	 */
	public String pay(String orderInfo) {
		String status = answer;
		String result = UNPAID.equals(status) ? "" : orderInfo;
		return "resultStatus={" + status + "};result={" + result + "};memo={}";
	}
}
