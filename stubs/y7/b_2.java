// Stand-in for an R8-merged comparator class of ExoPlayer 2 (y7.b_2 in the app's code; not served here): kind
// 2 = VideoTrackInfo::compareNonQualityPreferences, 3 = VideoTrackInfo::compareQualityPreferences.
package y7;

import java.util.Comparator;

import h8.e_2;

public final class b_2 implements Comparator<Object> {
    private final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return kind == 2 ? e_2.h_2.e((e_2.h_2) a, (e_2.h_2) b) : e_2.h_2.g((e_2.h_2) a, (e_2.h_2) b);
    }
}
