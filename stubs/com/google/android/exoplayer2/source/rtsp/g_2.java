// Stand-in for com.google.android.exoplayer2.source.rtsp.RtspMessageChannel of ExoPlayer 2 (not served here;
// g_2 is its R8 name): f = closed, a = the last error; f_2 = its sender (a = the socket output stream,
// this$0 = the channel).
package com.google.android.exoplayer2.source.rtsp;

import java.io.OutputStream;

public class g_2 {
    public boolean f;
    public Object a;

    public static final class f_2 {
        public final g_2 this$0;
        public final OutputStream a;

        public f_2(g_2 channel, OutputStream outputStream) {
            this.this$0 = channel;
            this.a = outputStream;
        }
    }
}
