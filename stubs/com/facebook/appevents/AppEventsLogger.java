// Stand-in for Facebook app events, an ad-measurement service that can't be had here:
// it writes each logged purchase to the Android log.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {
	private static final String TAG = "AppEventsLogger";

	public static AppEventsLogger newLogger(Context context) {
		return new AppEventsLogger();
	}

	public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
		Log.i(TAG, "Purchase logged: " + purchaseAmount + " " + currency.getCurrencyCode() + " " + parameters);
	}
}
