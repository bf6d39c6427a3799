// Stand-in for com.google.android.exoplayer2.video.VideoFrameReleaseHelper of ExoPlayer 2 (not served here):
// the display's vsync timing, and the listener told when the refresh rate changes.
package video;

import android.view.Display;

public final class FrameReleaseHelper {
    public long vsyncDurationNs = com.google.android.exoplayer2.C.TIME_UNSET;
    public long vsyncOffsetNs = com.google.android.exoplayer2.C.TIME_UNSET;

    public static final class DisplayHelper {
        public interface Listener {
            void updateRefreshRate(Display display);
        }
    }
}
