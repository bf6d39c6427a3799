// Stand-in for an R8-merged comparator class the app's code has as androidx.camera.core.impl.x0_2 (its
// members come from several libraries, none served here): kind 2 = the Facebook SDK's ErrorReportData
// order (newest first), kind 8 = ExoPlayer 2's VideoTrackInfo::compareQualityPreferences.
package androidx.camera.core.impl;

import java.util.Comparator;

import app.reports.ErrorReport;
import h8.e_2;

public final class x0_2 implements Comparator<Object> {
    private final int kind;

    public x0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 2) {
            Long ts1 = ((ErrorReport) a).c;
            Long ts2 = ((ErrorReport) b).c;
            if (ts1 == null) {
                return -1;
            }
            if (ts2 == null) {
                return 1;
            }
            return ts2.compareTo(ts1);
        }
        return e_2.h_2.g((e_2.h_2) a, (e_2.h_2) b);
    }
}
