// Stand-in for com.android.billingclient.api.BillingResult of Google Play Billing (d_2 in the app's code:
// a = response code, b = debug message).
package com.android.billingclient.api;

public final class BillingResult {
    public int a;
    public String b;

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }
}
