// Stand-in for androidx.camera.core.impl.UseCaseAttachState of CameraX (not served here; j1_2 is its R8
// name): b = attach info by use case id, d = mark a use case attached; a_2 = UseCaseAttachInfo (c = active).
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class j1_2 {
    public static final class a_2 {
        public final Object sessionConfig;
        public boolean attached;
        public boolean c;

        public a_2(Object sessionConfig) {
            this.sessionConfig = sessionConfig;
        }
    }

    public final Map<String, a_2> b = new LinkedHashMap<>();

    public void d(String useCaseId, Object sessionConfig) {
        a_2 info = b.get(useCaseId);
        if (info == null) {
            info = new a_2(sessionConfig);
            b.put(useCaseId, info);
        }
        info.attached = true;
    }
}
