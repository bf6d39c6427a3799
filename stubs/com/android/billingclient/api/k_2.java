// Stand-in for the buy-intent call of Google Play Billing's BillingClientImpl (k_2 in the app's code).
// There is no Play Store to pay with: the answer is USER_CANCELED, unless a test has set a purchase for
// this product (BillingClient.setTestPurchase); then it is OK and the purchase goes to the app's
// PurchasesUpdatedListener.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class k_2 implements Callable<Object> {
    private final a_2 client;
    private final String skuId;

    public k_2(a_2 client, int type, String skuId, String skuType, c_2 flowParams, Bundle extraParams) {
        this.client = client;
        this.skuId = skuId;
    }

    @Override
    public Object call() {
        return buyIntent(client, skuId);
    }

    static Bundle buyIntent(a_2 client, String skuId) {
        Bundle bundle = new Bundle();
        Purchase purchase = BillingClient.takeTestPurchase(skuId);
        if (purchase == null) {
            bundle.putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.USER_CANCELED);
            bundle.putString("DEBUG_MESSAGE", "No Play Store: the purchase was not made.");
            return bundle;
        }
        // Unlike Play, no BUY_INTENT is returned: the purchase goes straight to the listener.
        bundle.putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.OK);
        client.deliver(s_2.g, Collections.singletonList(purchase));
        return bundle;
    }
}
