// Stand-in for the internal logger of Google Play Billing (the type of BillingClientImpl's field f, a
// zzbi in the library): i = log a failure, j = log an API call. It writes to logcat.
package com.android.billingclient.api;

import android.util.Log;

import logging.BillingEvents;

public final class BillingLogger {
    public void i(BillingEvents event) {
        Log.w("BillingClient", "failure: " + event);
    }

    public void j(BillingEvents event) {
        if (Log.isLoggable("BillingClient", Log.VERBOSE)) {
            Log.v("BillingClient", "call: " + event);
        }
    }
}
