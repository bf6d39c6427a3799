// Stand-in for com.google.android.exoplayer2.BasePlayer of ExoPlayer 2 (not served here; d_2 is its R8
// name): play/pause through playWhenReady.
package com.google.android.exoplayer2;

public abstract class d_2 implements a1_2 {
    @Override
    public final void play() {
        setPlayWhenReady(true);
    }

    @Override
    public final void pause() {
        setPlayWhenReady(false);
    }
}
