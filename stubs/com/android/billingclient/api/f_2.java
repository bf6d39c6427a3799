// Stand-in for com.android.billingclient.api.ConsumeResponseListener of Google Play Billing (f_2 in the
// app's code: a = onConsumeResponse).
package com.android.billingclient.api;

public interface f_2 {
    void a(BillingResult billingResult, String purchaseToken);
}
