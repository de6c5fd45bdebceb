// Stand-in for the in-app billing helper over Google Play's billing service: the outcome of a billing call.
package com.android.vending.billing.util;

public class IabResult {
	public int responseCode;
	private final String message;

	public IabResult(int response, String message) {
		this.responseCode = response;
		this.message = message;
	}

	public int getResponse() {
		return responseCode;
	}

	public boolean isSuccess() {
		return responseCode == IabHelper.BILLING_RESPONSE_RESULT_OK;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	public String toString() {
		return "IabResult: " + message + " (response: " + responseCode + ")";
	}
}
