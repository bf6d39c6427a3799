// Stand-in for an RTP data channel session of ExoPlayer 2's RTSP module (not served here; b_2 in the app's
// code): c = the callback it reports to.
package com.google.android.exoplayer2.source.rtsp;

public class b_2 {
    public final Object c;

    public b_2(Object callback) {
        this.c = callback;
    }
}
