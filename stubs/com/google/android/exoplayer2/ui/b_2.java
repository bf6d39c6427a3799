// Stand-in for a track-list item of ExoPlayer 2's UI (not served here; b_2.b_3 in the app's code, with
// b = the track count it ranks by, c = the group id, d = the track id).
package com.google.android.exoplayer2.ui;

public final class b_2 {
    public static final class b_3 {
        public final int b;
        public final String c;
        public final String d;

        public b_3(int b, String c, String d) {
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
