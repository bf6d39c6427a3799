// Stand-in for Google Play Billing's PurchasesUpdatedListener under the name the app's code gives it
// (billing.PurchaseFlow.Listener): the same interface.
package billing;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class PurchaseFlow {
    private PurchaseFlow() {
    }

    public interface Listener extends PurchasesUpdatedListener {
    }
}
