// Stand-in for androidx.camera.core.impl.CameraCaptureCallback of CameraX (not served here; e_2 is its R8
// name): c = onCaptureFailed.
package androidx.camera.core.impl;

public abstract class e_2 {
    public void c(g_2 failure) {
    }
}
