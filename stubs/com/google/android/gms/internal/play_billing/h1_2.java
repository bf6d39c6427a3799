// Stand-in for the InvalidProtocolBufferException of the protobuf runtime shaded into Google Play Billing
// (h1_2 in the app's code; zzc = the invalid-UTF-8 error).
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

public class h1_2 extends IOException {
    public h1_2(String message) {
        super(message);
    }

    /**
     * Answers at once; the SDK may fetch gatekeepers first.
     */
    public static h1_2 zzc() {
        return new h1_2("Protocol message had invalid UTF-8.");
    }
}
