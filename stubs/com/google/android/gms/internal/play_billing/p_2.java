// Stand-in for an R8-merged helper class the app's code has as com.google.android.gms.internal.play_billing.p_2
// (m = a throwable as text, as the Facebook SDK logs it).
package com.google.android.gms.internal.play_billing;

public final class p_2 {
    private p_2() {
    }

    public static String m(Throwable t) {
        return String.valueOf(t);
    }
}
