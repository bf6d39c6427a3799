// Stand-in for com.google.android.exoplayer2.extractor.BinarySearchSeeker of ExoPlayer 2 (not served here):
// its SeekTimestampConverter.
package extractor;

public final class Seeker {
    public interface TimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
