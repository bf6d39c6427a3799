// Stand-in for two calls of Google Play Billing's BillingClientImpl that R8 merged into l_2 in the app's
// code: consumeAsync (kind 1: consumes a purchase a test made) and the plain buy intent (kind 0, as k_2).
package com.android.billingclient.api;


import java.util.concurrent.Callable;

public final class l_2 implements Callable<Object> {
    private final a_2 client;
    private final int kind;
    private e_2 params;
    private f_2 listener;
    private String skuId;

    public l_2(a_2 client, e_2 params, f_2 listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    public l_2(a_2 client, String skuId, String skuType, int kind) {
        this.client = client;
        this.skuId = skuId;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 0) {
            return k_2.buyIntent(client, skuId);
        }
        String token = params.a;
        BillingResult result = BillingClient.consume(token) ? s_2.g
                : s_2.a(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        client.c.post(() -> listener.a(result, token));
        return null;
    }
}
