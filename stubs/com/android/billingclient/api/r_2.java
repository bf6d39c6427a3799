// Stand-in for BillingClientImpl's service connection to the Play Store billing service (r_2 in the app's
// code: a = lock, b = finished, c = the BillingClientStateListener). The stand-in client is connected
// from the start, so this is only used where a Play Store service is really bound.
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class r_2 implements ServiceConnection {
    public final Object a = new Object();
    public boolean b;
    public b_2 c;
    private final a_2 client;

    public r_2(a_2 client, b_2 listener) {
        this.client = client;
        this.c = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.g = service;
        client.a = 2;
        client.c.post(() -> {
            synchronized (a) {
                if (c != null && !b) {
                    c.a(s_2.g);
                }
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.g = null;
        client.a = 0;
        synchronized (a) {
            if (c != null) {
                c.b();
            }
        }
    }
}
