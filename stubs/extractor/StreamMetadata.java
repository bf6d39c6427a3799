// Stand-in for com.google.android.exoplayer2.extractor.FlacStreamMetadata of ExoPlayer 2 (not served here):
// the sample rate and total sample count of a FLAC stream.
package extractor;

public final class StreamMetadata {
    public final int sampleRate;
    public final long totalSamples;

    public StreamMetadata(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }
}
