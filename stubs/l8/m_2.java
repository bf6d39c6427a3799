// Stand-in for com.google.android.exoplayer2.video.VideoRendererEventListener of ExoPlayer 2 (not served here;
// l8.m_2 is its R8 name): n = onVideoInputFormatChanged; a_2 = its EventDispatcher (b = the listener).
package l8;

import com.google.android.exoplayer2.h0_2;

public interface m_2 {
    default void n(h0_2 format, s6.i_2 decoderReuseEvaluation) {
    }

    final class a_2 {
        public final m_2 b;

        public a_2(m_2 listener) {
            this.b = listener;
        }
    }
}
