// Stand-in for com.android.billingclient.api.BillingClientStateListener of Google Play Billing (b_2 in
// the app's code: a = onBillingSetupFinished, b = onBillingServiceDisconnected).
package com.android.billingclient.api;

public interface b_2 {
    void a(BillingResult billingResult);

    void b();
}
