// Stand-in for com.google.android.exoplayer2.source.rtsp.RtspMediaPeriod of ExoPlayer 2 (not served here; f_2
// is its R8 name) as the app's code reaches it: a_2 = its session listener (b = onSessionTimelineRequestFailed),
// c_2 = a track's loader callback (c = the transport tag, this$0 = the period: d = its RTSP client state
// (j.c = transports by track), v = a transport was set up, i = continue preparing).
package com.google.android.exoplayer2.source.rtsp;

import android.util.SparseArray;

public class f_2 {
    public interface a_2 {
        void b(String message, Throwable cause);
    }

    public static final class ClientState {
        public static final class Transports {
            public final SparseArray<String> c = new SparseArray<>();
        }

        public final Transports j = new Transports();
    }

    public static final class c_2 {
        public final f_2 this$0;
        public String c;

        public c_2(f_2 period) {
            this.this$0 = period;
        }
    }

    public final ClientState d = new ClientState();
    public boolean v;
    private boolean preparing;

    public void i() {
        preparing = !v;
    }
}
