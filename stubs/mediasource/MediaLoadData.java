// Stand-in for com.google.android.exoplayer2.source.MediaLoadData of ExoPlayer 2 (not served here): what a
// load carried (nothing here).
package mediasource;

public final class MediaLoadData {
    public final long mediaStartTimeMs = -9223372036854775807L;
    public final long mediaEndTimeMs = -9223372036854775807L;
}
