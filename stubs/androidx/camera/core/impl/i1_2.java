// Stand-in for an R8-merged callback class the app's code has as androidx.camera.core.impl.i1_2: kind 7 is
// the Facebook SDK's ANR-report feature callback (not served here), which starts ANR detection when the
// feature is on. The stand-in has no ANR detector.
package androidx.camera.core.impl;

import common.FeatureManager;

public final class i1_2 implements FeatureManager.Callback {
    private final int kind;

    public i1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted(boolean enabled) {
    }
}
