// Stand-in for com.petterp.floatingx.util.FxLog of FloatingX (not served here): a = its tag, a(msg) = log.
package com.petterp.floatingx.util;

import android.util.Log;

public final class FxLog {
    public final String a;

    public FxLog(String tag) {
        this.a = tag;
    }

    public void a(String message) {
        Log.v(a, message);
    }
}
