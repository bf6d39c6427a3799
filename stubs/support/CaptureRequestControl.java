// Stand-in for androidx.camera.camera2.interop.Camera2CameraControl of CameraX (not served here): the executor
// its requests run on.
package support;

import java.util.concurrent.Executor;

public class CaptureRequestControl {
    public final Executor executor;

    public CaptureRequestControl(Executor executor) {
        this.executor = executor;
    }
}
