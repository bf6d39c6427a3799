// Stand-in for com.google.android.exoplayer2.trackselection.DefaultTrackSelector of ExoPlayer 2 (not served
// here; trackselection.TrackSelector in the app's code): its Parameters (the viewport constraints), the
// TrackInfo factory interface, the Text/VideoTrackInfo (their ranking is in h8.e_2, the R8 name) and the
// ordering of format values.
package trackselection;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import media.TrackGroup;

public class TrackSelector {
    public static final Ordering<Integer> valueOrdering = Ordering.natural();

    public static class Parameters extends TrackSelectionParameters {
        public final int viewportWidth;
        public final int viewportHeight;
        public final boolean viewportOrientationMayChange;

        public Parameters(TrackSelectionParameters.Builder builder, int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange) {
            super(builder);
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
            this.viewportOrientationMayChange = viewportOrientationMayChange;
        }
    }

    public interface TrackInfo {
        interface Factory {
            ImmutableList<?> selectTracks(int groupIndex, TrackGroup group, int[] support);
        }
    }

    public static final class TextTrackInfo extends h8.e_2.f_2 {
        public TextTrackInfo(int groupIndex, TrackGroup group, int trackIndex, Parameters parameters, int support, String selectedAudioLanguage) {
            super(groupIndex, group, trackIndex, support, selectedAudioLanguage);
        }
    }

    public static final class VideoTrackInfo extends h8.e_2.h_2 {
        /**
         * Parameters and mixedSupport are unused, unlike ExoPlayer's VideoTrackInfo, which checks
         * the format against them.
         */
        public VideoTrackInfo(int groupIndex, TrackGroup group, int trackIndex, Parameters parameters, int support, int mixedSupport, boolean isSuitableForViewport) {
            super(groupIndex, group, trackIndex, support, isSuitableForViewport);
        }
    }
}
