// Stand-in for com.android.billingclient.api.PurchasesResponseListener of Google Play Billing (h_2 in the
// app's code: a = onQueryPurchasesResponse).
package com.android.billingclient.api;

import java.util.List;

public interface h_2 {
    void a(BillingResult billingResult, List<Purchase> purchases);
}
