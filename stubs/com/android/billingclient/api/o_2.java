// Stand-in for the queryPurchases call of Google Play Billing's BillingClientImpl (o_2 in the app's code):
// answers with the purchases a test made and did not consume yet (BillingClient.setTestPurchase).
package com.android.billingclient.api;

import java.util.List;
import java.util.concurrent.Callable;

public final class o_2 implements Callable<Object> {
    private final a_2 client;
    private final String productType;
    private final h_2 listener;

    public o_2(a_2 client, String productType, h_2 listener) {
        this.client = client;
        this.productType = productType;
        this.listener = listener;
    }

    @Override
    public Object call() {
        // Subscriptions always come back empty, unlike Play's query.
        List<Purchase> purchases = "inapp".equals(productType) ? BillingClient.ownedPurchases() : new java.util.ArrayList<>();
        client.c.post(() -> listener.a(s_2.g, purchases));
        return null;
    }
}
