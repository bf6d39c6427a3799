// Stand-in for a CameraX callback holder (androidx.camera.core.impl.c1_2 in the app's code; not served here,
// class not identified): c_2.a = notify.
package androidx.camera.core.impl;

public final class c1_2 {
    public interface c_2 {
        void a();
    }
}
