// Stand-in for com.google.android.exoplayer2.source.rtsp.RtspPlayResponse of ExoPlayer 2 (not served here).
package rtsp;

import java.util.List;

public final class PlayResponse {
    public final SessionTiming sessionTiming;
    public final List<TrackTiming> trackTimingList;

    public PlayResponse(SessionTiming sessionTiming, List<TrackTiming> trackTimingList) {
        this.sessionTiming = sessionTiming;
        this.trackTimingList = trackTimingList;
    }
}
