// Stand-in for CameraX's Camera2CameraControlImpl as app.tasks.CaptureControl (not served here; see
// CameraXInternals): submitCaptureRequests, its focus control, and the capture-result listener set.
package app.tasks;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.y_2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CaptureControl {
    public interface ResultListener {
        boolean onCaptureResult(TotalCaptureResult result);
    }

    public static final class ResultListenerSet {
        public final Set<ResultListener> listeners = new HashSet<>();
    }

    public final FocusControl focusControl;

    public CaptureControl(FocusControl focusControl) {
        this.focusControl = focusControl;
    }

    /**
     * Drops the requests; CameraX hands them to the camera.
     */
    public void submitCaptureRequests(List<y_2> captureConfigs) {
    }
}
