// Stand-in for androidx.camera.core.impl.OptionsBundle of CameraX (not served here; y0_2 is its R8 name):
// A = an immutable copy of a mutable bundle.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class y0_2 {
    public final Map<b_2<?>, Object> options;

    private y0_2(Map<b_2<?>, Object> options) {
        this.options = Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }

    public static y0_2 A(u0_2 bundle) {
        return new y0_2(bundle.options);
    }
}
