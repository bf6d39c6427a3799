// Stand-in for com.google.android.exoplayer2.PlaybackInfo of ExoPlayer 2 (not served here; y0_2 is its R8
// name): the player state that decides whether it is playing.
package com.google.android.exoplayer2;

public final class y0_2 {
    public int playbackState = a1_2.STATE_IDLE;
    public boolean playWhenReady;
    public int playbackSuppressionReason;
}
