// Stand-in for an R8-merged comparator class of ExoPlayer 2 (v0.d_2 in the app's code; not served here):
// kind 4 = VideoTrackInfo::compareNonQualityPreferences.
package v0;

import java.util.Comparator;

import h8.e_2;

public final class d_2 implements Comparator<Object> {
    private final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return e_2.h_2.e((e_2.h_2) a, (e_2.h_2) b);
    }
}
