// Stand-in for com.google.android.exoplayer2.source.rtsp.RtspMediaPeriod's listener types of ExoPlayer 2
// (not served here; f_2.a_2 in the app's code, b = onSessionTimelineRequestFailed).
package com.google.android.exoplayer2.source.rtsp;

public final class f_2 {
    public interface a_2 {
        void b(String message, Throwable cause);
    }
}
