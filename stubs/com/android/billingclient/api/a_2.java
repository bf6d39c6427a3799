// Stand-in for com.android.billingclient.api.BillingClientImpl of Google Play Billing (a_2 in the app's
// code, which runs the client's own steps itself with these fields and methods: a = connection state
// 0 disconnected/1 connecting/2 connected/3 closed, b = library version, c = UI handler, d = broadcast
// manager, e = context, f = logger, g = service, h = service connection, i/k/l/m/n/o/p/s = features,
// t = executor; A() = isReady, B() = handler for results, C() = report a flow result to the purchases
// listener, D() = result for a call that could not be scheduled, F() = run a service call).
// There is no Play Store here: the in-process stand-in service counts as connected from the start, the
// calls (o_2, a0_2, l_2, k_2) answer from BillingClient's test state, and a purchase flow answers
// USER_CANCELED unless a test has set a purchase (BillingClient.setTestPurchase).
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class a_2 extends BillingClient {
    public volatile int a;
    public final String b = "6.0.1";
    public final Handler c = new Handler(Looper.getMainLooper());
    public BillingBroadcastManager d;
    public final Context e;
    public final BillingLogger f = new BillingLogger();
    public volatile Object g;
    public r_2 h;
    public boolean i = true;
    public boolean k = true;
    public boolean l = true;
    public boolean m = true;
    public boolean n = true;
    public boolean o = true;
    public boolean p = true;
    public boolean s = false;
    public ExecutorService t;

    public a_2(Context context, PurchasesUpdatedListener listener) {
        this.e = context.getApplicationContext();
        this.d = new BillingBroadcastManager(listener);
        // Starts connected with nothing bound; the library's client starts disconnected until
        // startConnection succeeds.
        this.a = 2;
    }

    public boolean A() {
        return a == 2;
    }

    public Handler B() {
        return Looper.myLooper() == null ? c : new Handler(Looper.myLooper());
    }

    public void C(BillingResult result) {
        deliver(result, null);
    }

    public BillingResult D() {
        return (a == 0 || a == 3) ? s_2.h : s_2.internalError;
    }

    public <T> Future<T> F(Callable<T> callable, long timeoutMs, Runnable onTimeout, Handler handler) {
        if (t == null) {
            t = Executors.newSingleThreadExecutor();
        }
        try {
            Future<T> future = t.submit(callable);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    Log.w("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeoutMs * 0.95d));
            return future;
        } catch (Exception e) {
            Log.w("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }

    /** Hands a purchase-flow result to the app's PurchasesUpdatedListener on the UI thread. */
    void deliver(BillingResult result, List<Purchase> purchases) {
        c.post(() -> {
            PurchasesUpdatedListener listener = d == null ? null : ((w_2) d.c).a;
            if (listener != null) {
                listener.onPurchasesUpdated(result, purchases);
            }
        });
    }
}
