// Stand-in for com.google.android.exoplayer2.extractor.Extractor of ExoPlayer 2 (not served here): a
// container format reader (only the type is used).
package extractor;

public interface Extractor {
    void release();
}
