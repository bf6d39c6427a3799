// Stand-in for androidx.camera.core.CameraSelector of CameraX (not served here): the lens constants.
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    private CameraSelector() {
    }
}
