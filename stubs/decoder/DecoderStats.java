// Stand-in for com.google.android.exoplayer2.decoder.DecoderCounters of ExoPlayer 2 (not served here).
package decoder;

public final class DecoderStats {
    public int decoderInitCount;
    public int decoderReleaseCount;
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
