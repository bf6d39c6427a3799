// Stand-in for androidx.camera.core.impl.MutableOptionsBundle of CameraX (not served here; u0_2 is its R8
// name): B = create, E = insertOption.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class u0_2 {
    final Map<b_2<?>, Object> options = new LinkedHashMap<>();

    public static u0_2 B() {
        return new u0_2();
    }

    public <T> void E(b_2<T> option, Object value) {
        options.put(option, value);
    }
}
