// Stand-in for com.google.android.exoplayer2.audio.AudioRendererEventListener of ExoPlayer 2 (not served
// here) and its EventDispatcher (Dispatcher, listener = the listener it calls).
package audio;

import decoder.DecoderStats;

public interface AudioEventListener {
    default void onEnabled(DecoderStats counters) {
    }

    default void onDecoderReleased(String decoderName) {
    }

    final class Dispatcher {
        public final AudioEventListener listener;

        public Dispatcher(AudioEventListener listener) {
            this.listener = listener;
        }
    }
}
