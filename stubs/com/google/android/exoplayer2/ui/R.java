// Stand-in for the resource class of ExoPlayer 2's UI module (not served here). Its resources are not in
// this app, so the ids are 0 (no resource).
package com.google.android.exoplayer2.ui;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int exo_track_selection_auto = 0;

        private string() {
        }
    }
}
