// Stand-in for com.android.billingclient.api.zzbc (BillingResults), the fixed results of Google Play
// Billing (s_2 in the app's code; a = a result from a response code and message).
package com.android.billingclient.api;

public final class s_2 {
    private s_2() {
    }

    public static final BillingResult b = new BillingResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device.");
    public static final BillingResult c = new BillingResult(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Client is already in the process of connecting to the billing service.");
    public static final BillingResult e = new BillingResult(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Play Store version installed does not support cross selling products.");
    public static final BillingResult g = new BillingResult(BillingClient.BillingResponseCode.OK, "");
    public static final BillingResult h = new BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult i = new BillingResult(BillingClient.BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
    public static final BillingResult j = new BillingResult(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support subscriptions.");
    public static final BillingResult l = new BillingResult(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support multi-item purchases.");
    public static final BillingResult m = new BillingResult(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support offer_id_token.");
    public static final BillingResult n = new BillingResult(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support ProductDetails.");
    public static final BillingResult p = new BillingResult(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Please provide a valid listener for purchases updates.");
    static final BillingResult internalError = new BillingResult(BillingClient.BillingResponseCode.ERROR, "An internal error occurred.");

    public static BillingResult a(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
