// Stand-in for com.android.billingclient.api.ProductDetails of Google Play Billing (g_2 in the app's code:
// b = the JSON, c = product id, d = product type, f = details token, g = serialized doc id, a() = the
// one-time purchase offer). The stand-in builds them from the ids a caller queries (see a0_2).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class g_2 {

    /** OneTimePurchaseOfferDetails (b = offer token). */
    public static final class a_2 {
        public final String b;

        a_2(JSONObject json) {
            this.b = json.optString("offerIdToken");
        }
    }

    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    private final a_2 offer;

    public g_2(String json) throws JSONException {
        this.b = new JSONObject(json);
        this.c = b.optString("productId");
        this.d = b.optString("type");
        this.f = b.optString("skuDetailsToken");
        this.g = b.optString("serializedDocid");
        JSONObject offerJson = b.optJSONObject("oneTimePurchaseOfferDetails");
        this.offer = offerJson != null ? new a_2(offerJson) : null;
    }

    public a_2 a() {
        return offer;
    }
}
