// Stand-in for com.google.android.exoplayer2.source.MediaLoadData of ExoPlayer 2 (not served here): what a
// load carried (nothing here).
package mediasource;

import com.google.android.exoplayer2.C;

public final class MediaLoadData {
    public final long mediaStartTimeMs = C.TIME_UNSET;
    public final long mediaEndTimeMs = C.TIME_UNSET;
}
