// Stand-in for com.google.android.exoplayer2.Timeline of ExoPlayer 2 (not served here): its Period.
package com.google.android.exoplayer2;

import ads.AdPlaybackState;

public abstract class Timeline implements Bundleable {
    public static final class Period implements Bundleable {
        public Object id;
        public Object uid;
        public int windowIndex;
        public long durationUs;
        public long positionInWindowUs;
        public boolean isPlaceholder;
        public AdPlaybackState adPlaybackState = AdPlaybackState.NONE;

        public Period set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, AdPlaybackState adPlaybackState, boolean isPlaceholder) {
            this.id = id;
            this.uid = uid;
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            this.adPlaybackState = adPlaybackState;
            this.isPlaceholder = isPlaceholder;
            return this;
        }

        public static String keyForField(int field) {
            return Integer.toString(field, Character.MAX_RADIX);
        }
    }
}
