// Stand-in for com.android.billingclient.api.QueryProductDetailsParams of Google Play Billing (j_2 in the
// app's code; a = the products, each b_2 with a = product id and b = product type).
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.e_2;

public final class j_2 {

    /** QueryProductDetailsParams.Builder. */
    public static final class a_2 {
        public e_2<b_2> a;
    }

    /** QueryProductDetailsParams.Product. */
    public static final class b_2 {
        /** Product.Builder. */
        public static final class a_2 {
            public String a;
            public String b;
        }

        public final String a;
        public final String b;

        public b_2(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }
    }

    public final e_2<b_2> a;

    public j_2(a_2 builder) {
        this.a = builder.a;
    }
}
