// Stand-in for the auto-focus trigger capture callback of CameraX's FocusMeteringControl (not served here):
// it completes the waiting completer when the trigger request fails.
package app.tasks;

import androidx.camera.core.impl.e_2;
import androidx.camera.core.impl.g_2;

public class AfTriggerCallback extends e_2 {
    private final g0.b_2.a_2 completer;

    public AfTriggerCallback(g0.b_2.a_2 completer) {
        this.completer = completer;
    }

    /**
     * Only failure is handled; in CameraX success and cancel complete the completer too.
     */
    @Override
    public void c(g_2 failure) {
        if (completer != null) {
            completer.setException(new camera.CameraControls.CanceledOperationException("Capture request failed with reason " + failure.reason));
        }
    }
}
