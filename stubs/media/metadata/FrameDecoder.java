// Stand-in for com.google.android.exoplayer2.metadata.id3.Id3Decoder of ExoPlayer 2 (not served here): the
// predicate that picks which ID3 frames to decode.
package media.metadata;

public final class FrameDecoder {
    public interface QuintPredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
