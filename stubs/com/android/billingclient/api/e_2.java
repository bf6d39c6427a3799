// Stand-in for com.android.billingclient.api.ConsumeParams of Google Play Billing (e_2 in the app's code:
// a = purchase token).
package com.android.billingclient.api;

public final class e_2 {
    public String a;
}
