// Stand-in for com.google.android.exoplayer2.mediacodec.MediaCodecUtil of ExoPlayer 2 (not served here;
// media.CodecList holds its decoder ranking): how decoders are scored.
package mediacodec;

public final class CodecUtil {
    public interface ScoreProvider<T> {
        int getScore(T t);
    }

    public static class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) {
            super("Failed to query underlying media codecs", cause);
        }
    }

    private CodecUtil() {
    }
}
