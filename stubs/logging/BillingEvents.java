// Stand-in for the log records of Google Play Billing's internal logger (zzhy/zzhl and the helpers that
// build them): apiCall = an API call by number, failure = a failed call with its reason and result.
package logging;

import com.android.billingclient.api.BillingResult;

public final class BillingEvents {
    public final int reason;
    public final int api;
    public final BillingResult result;

    private BillingEvents(int reason, int api, BillingResult result) {
        this.reason = reason;
        this.api = api;
        this.result = result;
    }

    public static BillingEvents apiCall(int api) {
        return new BillingEvents(0, api, null);
    }

    public static BillingEvents failure(int reason, int api, BillingResult result) {
        return new BillingEvents(reason, api, result);
    }

    @Override
    public String toString() {
        return result == null ? "api=" + api
                : "api=" + api + " reason=" + reason + " code=" + result.a + " " + result.b;
    }
}
