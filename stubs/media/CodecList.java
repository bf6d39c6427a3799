// Stand-in for the decoder ranking of ExoPlayer 2's MediaCodecUtil (not served here; media.CodecList in the
// app's code): how a decoder is ranked among those for a type.
package media;

public final class CodecList {
    public interface Ranker {
        int rank(Object info);
    }

    private CodecList() {
    }
}
