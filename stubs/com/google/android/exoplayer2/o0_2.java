// Stand-in for com.google.android.exoplayer2.MediaMetadata of ExoPlayer 2 (not served here; o0_2 is its R8
// name).
package com.google.android.exoplayer2;

public final class o0_2 {
    public CharSequence title;
}
