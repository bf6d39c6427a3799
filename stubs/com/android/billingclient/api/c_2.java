// Stand-in for com.android.billingclient.api.BillingFlowParams of Google Play Billing, with the fields the
// app's code fills in itself (a = developer-personalized/package flag, b = obfuscated account id,
// c = obfuscated profile id, d = subscription update params, e = product details params, f = sku details,
// g = offer personalized).
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.e_2;

import java.util.ArrayList;

public final class c_2 {

    /** BillingFlowParams.ProductDetailsParams (a = product details, b = offer token). */
    public static final class a_2 {
        /** ProductDetailsParams.Builder. */
        public static final class a_3 {
            public g_2 a;
            public String b;
        }

        public final g_2 a;
        public final String b;

        public a_2(a_3 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }
    }

    /** BillingFlowParams.SubscriptionUpdateParams (a = old purchase token, b = original external
     * transaction id, c and d = replacement/proration modes). */
    public static final class b_2 {
        public String a;
        public String b;
        public int c;
        public int d;
    }

    public boolean a;
    public String b;
    public String c;
    public b_2 d;
    public e_2<a_2> e;
    public ArrayList<SkuDetails> f;
    public boolean g;
}
