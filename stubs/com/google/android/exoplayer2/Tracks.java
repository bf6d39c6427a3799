// Stand-in for com.google.android.exoplayer2.Tracks of ExoPlayer 2 (not served here): its Group (b = its
// media track group, R8 name).
package com.google.android.exoplayer2;

import media.TrackGroup;

public final class Tracks implements Bundleable {
    public static final class Group implements Bundleable {
        public final TrackGroup mediaTrackGroup;
        public final TrackGroup b;
        public final boolean adaptiveSupported;
        public final int[] trackSupport;
        public final boolean[] trackSelected;

        /**
         * No length checks against the group, unlike ExoPlayer.
         */
        public Group(TrackGroup mediaTrackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            this.mediaTrackGroup = mediaTrackGroup;
            this.b = mediaTrackGroup;
            this.adaptiveSupported = adaptiveSupported;
            this.trackSupport = trackSupport.clone();
            this.trackSelected = trackSelected.clone();
        }

        public static String keyForField(int field) {
            return Integer.toString(field, Character.MAX_RADIX);
        }
    }
}
