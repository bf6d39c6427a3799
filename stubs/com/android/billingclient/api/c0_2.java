// Stand-in for the timeout answer of Google Play Billing's queryProductDetailsAsync (c0_2 in the app's
// code).
package com.android.billingclient.api;

import java.util.ArrayList;

public final class c0_2 implements Runnable {
    private final i_2 listener;

    public c0_2(a_2 client, i_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(s_2.i, new ArrayList<>());
    }
}
