/*
 * Parses Alipay's raw pay result into its resultStatus and result values; memo is read but
 * dropped, and a key that never appears leaves its getter returning null.
 */
package com.alipay.sdk.pay.demo;

/**
 * Alipay's raw result, of the form resultStatus={9000};result={...};memo={...}.
 */
public class PayResult {
	private String resultStatus;
	private String result;

	public PayResult(String rawResult) {
		// Splits only at semicolons followed by key={, so a value such as {a;b} stays whole.
		for (String field : rawResult.split(";(?=\\w+=\\{)")) {
			int start = field.indexOf("={");
			int end = field.lastIndexOf("}");
			if (start < 0 || end < start) {
				continue;
			}
			String value = field.substring(start + 2, end);
			String key = field.substring(0, start);
			if (key.equals("resultStatus")) {
				resultStatus = value;
			} else if (key.equals("result")) {
				result = value;
			}
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}
