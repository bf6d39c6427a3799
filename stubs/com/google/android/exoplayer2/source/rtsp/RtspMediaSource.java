// Stand-in for com.google.android.exoplayer2.source.rtsp.RtspMediaSource of ExoPlayer 2 (not served here):
// c_2 is its R8 name for RtspPlaybackException.
package com.google.android.exoplayer2.source.rtsp;

import java.io.IOException;

public final class RtspMediaSource {
    public static final class c_2 extends IOException {
        public c_2(String message) {
            super(message);
        }

        public c_2(Throwable cause) {
            super(cause);
        }
    }
}
