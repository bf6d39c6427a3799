// Stand-in for androidx.camera.core.impl.CaptureConfig of CameraX (not served here; y_2 is its R8 name), with
// its Builder a_2 (c = template type, e = use repeating surface; c(...) = add implementation options,
// b = add a capture callback, d = build).
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class y_2 {
    public final int templateType;
    public final boolean useRepeatingSurface;
    public final List<Object> implementationOptions;
    public final List<Object> callbacks;

    y_2(a_2 builder) {
        templateType = builder.c;
        useRepeatingSurface = builder.e;
        implementationOptions = new ArrayList<>(builder.options);
        callbacks = new ArrayList<>(builder.callbacks);
    }

    public static final class a_2 {
        public int c = -1;
        public boolean e;
        final List<Object> options = new ArrayList<>();
        final List<Object> callbacks = new ArrayList<>();

        /**
         * Stub lists each config; CameraX merges them into one options bundle.
         */
        public void c(Object config) {
            options.add(config);
        }

        public void b(Object callback) {
            callbacks.add(callback);
        }

        public y_2 d() {
            return new y_2(this);
        }
    }
}
