// Stand-in for com.android.billingclient.api.ProductDetailsResponseListener of Google Play Billing (the
// app's code calls its a = onProductDetailsResponse; i_2 is the name given to it here, between h_2 and
// j_2).
package com.android.billingclient.api;

import java.util.List;

public interface i_2 {
    void a(BillingResult billingResult, List<g_2> productDetailsList);
}
