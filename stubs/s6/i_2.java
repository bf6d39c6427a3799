// Stand-in for com.google.android.exoplayer2.decoder.DecoderReuseEvaluation of ExoPlayer 2 (not served here;
// s6.i_2 is its R8 name): whether a decoder can be kept for a new format.
package s6;

public final class i_2 {
    public final String decoderName;
    public final int result;

    public i_2(String decoderName, int result) {
        this.decoderName = decoderName;
        this.result = result;
    }
}
