// Stand-in for CameraX's FocusMeteringControl as app.tasks.FocusControl (not served here; see
// CameraXInternals): isActive, its executor and camera control.
package app.tasks;

import java.util.concurrent.Executor;

public class FocusControl {
    public boolean isActive;
    public final Executor executor;
    public CaptureControl cameraControl;

    public FocusControl(Executor executor) {
        this.executor = executor;
    }
}
