// Stand-in for androidx.camera.core.SurfaceRequest.Result of CameraX (not served here).
package camera;

import android.view.Surface;

public final class SurfaceResult {
    public static final int RESULT_SURFACE_USED_SUCCESSFULLY = 0;
    public static final int RESULT_WILL_NOT_PROVIDE_SURFACE = 4;

    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        this.surface = surface;
    }
}
