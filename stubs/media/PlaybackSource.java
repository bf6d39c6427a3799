// Stand-in for com.google.android.exoplayer2.source.MediaSource of ExoPlayer 2 (not served here): its
// MediaPeriodId (PeriodRef).
package media;

public interface PlaybackSource {
    final class PeriodRef {
        public final Object periodUid;

        public PeriodRef(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
