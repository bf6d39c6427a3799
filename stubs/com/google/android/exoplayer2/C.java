// Stand-in for com.google.android.exoplayer2.C of ExoPlayer 2 (not served here): the constants used.
package com.google.android.exoplayer2;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
