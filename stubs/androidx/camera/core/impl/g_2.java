// Stand-in for androidx.camera.core.impl.CameraCaptureFailure of CameraX (not served here; g_2 is its R8
// name).
package androidx.camera.core.impl;

public final class g_2 {
    public final int reason;

    public g_2(int reason) {
        this.reason = reason;
    }
}
