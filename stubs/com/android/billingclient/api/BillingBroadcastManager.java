// Stand-in for Google Play Billing's BillingBroadcastManager (BillingClientImpl's field d): c = the
// purchases-updated receiver, a() = stop delivering (the client is ending its connection).
package com.android.billingclient.api;

import android.content.BroadcastReceiver;

public final class BillingBroadcastManager {
    public final BroadcastReceiver c;

    BillingBroadcastManager(PurchasesUpdatedListener listener) {
        this.c = new w_2(listener);
    }

    public void a() {
        ((w_2) c).a = null;
    }
}
