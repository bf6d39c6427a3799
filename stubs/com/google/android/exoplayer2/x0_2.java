// Stand-in for com.google.android.exoplayer2.PlaybackParameters of ExoPlayer 2 (not served here; x0_2 is
// its R8 name): playback speed and pitch.
package com.google.android.exoplayer2;

public final class x0_2 {
    public final float speed;
    public final float pitch;

    public x0_2(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
