// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelectionOverride of ExoPlayer 2 (not served
// here; h8.j_2 is its R8 name): the tracks of a group to play instead of the automatic choice.
package h8;

import java.util.List;

import media.TrackGroup;

public final class j_2 {
    public final TrackGroup mediaTrackGroup;
    public final List<Integer> trackIndices;

    /**
     * No index range check here, unlike ExoPlayer, which throws for an index outside the group.
     */
    public j_2(TrackGroup mediaTrackGroup, List<Integer> trackIndices) {
        this.mediaTrackGroup = mediaTrackGroup;
        this.trackIndices = trackIndices;
    }
}
