// Stand-in for com.google.android.exoplayer2.DeviceInfo of ExoPlayer 2 (not served here; l_2 is its R8
// name): where playback goes (local or remote) and its volume range.
package com.google.android.exoplayer2;

public final class l_2 {
    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public l_2(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }
}
