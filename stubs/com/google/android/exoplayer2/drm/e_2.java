// Stand-in for ExoPlayer 2's DrmSessionEventListener under its R8 name e_2 (the listener is
// DrmSessionEventListener; a_2 is the R8 name of its EventDispatcher).
package com.google.android.exoplayer2.drm;

import media.PlaybackSource;

public interface e_2 extends DrmSessionEventListener {
    class a_2 extends DrmSessionEventListener.EventDispatcher {
        public a_2(int windowIndex, PlaybackSource.PeriodRef mediaPeriodId) {
            super(windowIndex, mediaPeriodId);
        }
    }
}
