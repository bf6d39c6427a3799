// Stand-in for com.google.android.exoplayer2.audio.AudioRendererEventListener of ExoPlayer 2 (not served here;
// r6.k_2 is its R8 name): i = onAudioInputFormatChanged; a_2 = its EventDispatcher (b = the listener).
package r6;

import com.google.android.exoplayer2.h0_2;

public interface k_2 {
    default void i(h0_2 format, s6.i_2 decoderReuseEvaluation) {
    }

    final class a_2 {
        public final k_2 b;

        public a_2(k_2 listener) {
            this.b = listener;
        }
    }
}
