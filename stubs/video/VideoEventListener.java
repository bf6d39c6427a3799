// Stand-in for com.google.android.exoplayer2.video.VideoRendererEventListener of ExoPlayer 2 (not served
// here) and its EventDispatcher (Dispatcher, listener = the listener it calls).
package video;

import decoder.DecoderStats;

public interface VideoEventListener {
    default void onDisabled(DecoderStats counters) {
    }

    final class Dispatcher {
        public final VideoEventListener listener;

        public Dispatcher(VideoEventListener listener) {
            this.listener = listener;
        }
    }
}
