// Stand-in for com.google.android.gms.internal.play_billing.zzb, the logging and bundle helper of Google
// Play Billing (s_2 in the app's code: d = verbose log, e = warning, f = warning with a throwable,
// a = response code of a bundle, c = debug message of a bundle).
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class s_2 {
    private s_2() {
    }

    public static void d(String tag, String msg) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void f(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        Log.w(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static String c(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object msg = bundle.get("DEBUG_MESSAGE");
        return msg == null ? "" : msg.toString();
    }
}
