// Stand-in for the purchases-updated receiver of Google Play Billing's BillingBroadcastManager (w_2 in the
// app's code; a = the app's PurchasesUpdatedListener). No Play Store sends it broadcasts here: the
// stand-in client calls the listener itself (a_2.deliver).
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class w_2 extends BroadcastReceiver {
    public PurchasesUpdatedListener a;

    w_2(PurchasesUpdatedListener listener) {
        this.a = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
