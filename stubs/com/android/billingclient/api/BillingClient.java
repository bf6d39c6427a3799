// Stand-in for com.android.billingclient.api.BillingClient of Google Play Billing (not served by any
// registry here). There is no Play Store behind it: a_2 (BillingClientImpl) answers every purchase
// flow with USER_CANCELED and owns nothing. Only a test's own call to setTestPurchase gives it a
// purchase to hand out.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public abstract class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    // purchases a test put in (pending: not bought yet) and those bought with them (owned: not consumed yet)
    static final List<Purchase> pendingTestPurchases = new ArrayList<>();
    /**
     * Both lists are guarded by the lock on pendingTestPurchases; Play Billing keeps no such
     * static state.
     */
    static final List<Purchase> ownedPurchases = new ArrayList<>();

    /**
     * For tests only: the next purchase flow for one of this purchase's products succeeds with it; it
     * is then owned (listed by queryPurchases) until consumed.
     */
    public static void setTestPurchase(Purchase purchase) {
        synchronized (pendingTestPurchases) {
            pendingTestPurchases.add(purchase);
        }
    }

    static Purchase takeTestPurchase(String productId) {
        synchronized (pendingTestPurchases) {
            for (Purchase purchase : pendingTestPurchases) {
                if (purchase.getProducts().contains(productId)) {
                    pendingTestPurchases.remove(purchase);
                    ownedPurchases.add(purchase);
                    return purchase;
                }
            }
            return null;
        }
    }

    static List<Purchase> ownedPurchases() {
        synchronized (pendingTestPurchases) {
            return new ArrayList<>(ownedPurchases);
        }
    }

    static boolean consume(String purchaseToken) {
        synchronized (pendingTestPurchases) {
            for (Purchase purchase : ownedPurchases) {
                if (purchase.getPurchaseToken().equals(purchaseToken)) {
                    ownedPurchases.remove(purchase);
                    return true;
                }
            }
            return false;
        }
    }
}
