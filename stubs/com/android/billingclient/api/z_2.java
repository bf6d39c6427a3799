// Stand-in for the timeout answer of Google Play Billing's queryPurchases (z_2 in the app's code).
package com.android.billingclient.api;

import java.util.ArrayList;

public final class z_2 implements Runnable {
    private final h_2 listener;

    public z_2(a_2 client, h_2 listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(s_2.i, new ArrayList<>());
    }
}
