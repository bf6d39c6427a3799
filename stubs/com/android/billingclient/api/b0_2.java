// Stand-in for the timeout answer of Google Play Billing's consumeAsync (b0_2 in the app's code).
package com.android.billingclient.api;

public final class b0_2 implements Runnable {
    private final f_2 listener;
    private final e_2 params;

    public b0_2(a_2 client, f_2 listener, e_2 params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.a(s_2.i, params.a);
    }
}
