// Stand-in for com.google.android.exoplayer2.video.VideoFrameReleaseHelper of ExoPlayer 2 (not served here):
// the display's vsync timing, and the listener told when the refresh rate changes.
package video;

import android.view.Display;

import com.google.android.exoplayer2.C;

public final class FrameReleaseHelper {
    /**
     * Public here, private in ExoPlayer.
     */
    public long vsyncDurationNs = C.TIME_UNSET;
    public long vsyncOffsetNs = C.TIME_UNSET;

    public static final class DisplayHelper {
        public interface Listener {
            void updateRefreshRate(Display display);
        }
    }
}
