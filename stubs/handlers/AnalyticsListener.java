// Stand-in for com.google.android.exoplayer2.analytics.AnalyticsListener of ExoPlayer 2 (not served here;
// handlers.AnalyticsListener in the app's code, also analytics.AnalyticsListener, analytics.PlayerAnalyticsListener
// and handlers.PlaybackListener): player events with the time they happened (onEvent = the R8-merged listener call
// that only passes an event code).
package handlers;

import mediasource.LoadEventInfo;
import mediasource.MediaLoadData;

public interface AnalyticsListener {
    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    default void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onPlaybackStateChanged(EventTime eventTime, int state) {
    }

    default void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
    }

    default void onEvent(int event) {
    }
}
