// Stand-in for an R8-merged helper class the app's code has as com.google.android.gms.internal.play_billing.p_2
// (m = a throwable as text, as the Facebook SDK logs it; e = a float kept within [min, max], as FloatingX
// restores a position).
package com.google.android.gms.internal.play_billing;

public final class p_2 {
    private p_2() {
    }

    public static String m(Throwable t) {
        return String.valueOf(t);
    }

    public static float e(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
