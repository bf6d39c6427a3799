// Stand-in for com.google.android.exoplayer2.video.VideoSize of ExoPlayer 2 (not served here).
package media;

public final class VideoDimensions {
    public final int width;
    public final int height;

    public VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
