// Stand-in for com.google.android.exoplayer2.source.rtsp.RtpDataLoadable of ExoPlayer 2 (not served here; a_2
// is its R8 name): d = its track index, h = the transport it set up (null until then).
package com.google.android.exoplayer2.source.rtsp;

public class a_2 {
    private final int trackId;
    public String transport;

    public a_2(int trackId) {
        this.trackId = trackId;
    }

    public int d() {
        return trackId;
    }

    public String h() {
        return transport;
    }
}
