// Stand-in for com.google.android.exoplayer2.source.MediaSourceEventListener of ExoPlayer 2 (not served
// here): load events of a media source, all optional.
package source;

import mediasource.LoadEventInfo;
import mediasource.MediaLoadData;

public final class SourceEvents {
    public interface Listener {
        default void onLoadStarted(int windowIndex, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        }
    }
}
