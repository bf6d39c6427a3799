// Stand-in for the queryProductDetailsAsync call of Google Play Billing's BillingClientImpl (a0_2 in the
// app's code): lists one in-app product with a one-time offer for each product the caller queries.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class a0_2 implements Callable<Object> {
    private final a_2 client;
    private final j_2 params;
    private final i_2 listener;

    public a0_2(a_2 client, j_2 params, i_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() throws JSONException {
        List<g_2> details = new ArrayList<>();
        for (j_2.b_2 product : params.a) {
            // Every product gets a one-time offer, subscriptions too, unlike Play.
            JSONObject offer = new JSONObject().put("offerIdToken", "offer:" + product.a);
            JSONObject json = new JSONObject()
                    .put("productId", product.a)
                    .put("type", product.b)
                    .put("title", product.a)
                    .put("name", product.a)
                    .put("skuDetailsToken", "details:" + product.a)
                    .put("oneTimePurchaseOfferDetails", offer);
            details.add(new g_2(json.toString()));
        }
        client.c.post(() -> listener.a(s_2.g, details));
        return null;
    }
}
