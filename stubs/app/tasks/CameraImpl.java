// Stand-in for CameraX's Camera2CameraImpl as app.tasks.CameraImpl (not served here; see CameraXInternals):
// its state machine fields and the steps the app's copy of release calls. No camera device is ever opened.
package app.tasks;

import android.hardware.camera2.CameraDevice;
import android.util.Log;

import androidx.camera.core.impl.j1_2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;

public class CameraImpl {
    public enum InternalState { INITIALIZED, PENDING_OPEN, OPENING, OPENED, CLOSING, REOPENING, RELEASING, RELEASED }

    public static final class StateCallback {
        public boolean cancelScheduledReopen() {
            return false;
        }
    }

    public final j1_2 useCaseAttachState = new j1_2();
    public final app.video.CameraControl cameraControl;
    public final StateCallback stateCallback = new StateCallback();
    public ListenableFuture<Void> releaseFuture;
    public g0.b_2.a_2 releaseCompleter;
    public volatile InternalState state = InternalState.INITIALIZED;
    public CameraDevice cameraDevice;

    public CameraImpl(app.video.CameraControl cameraControl) {
        this.cameraControl = cameraControl;
    }

    public void debugLog(String message, Throwable t) {
        Log.d("Camera2CameraImpl", message, t);
    }

    public void updateCaptureSessionConfig() {
    }

    public void tryAttachUseCases(Collection<camera.UseCaseBase> useCases) {
        for (camera.UseCaseBase useCase : useCases) {
            useCaseAttachState.d(useCase.getName() + useCase.hashCode(), useCase.sessionConfig);
        }
    }

    public void setState(InternalState state) {
        this.state = state;
    }

    public boolean isSessionCloseComplete() {
        return true;
    }

    public void finishRelease() {
        setState(InternalState.RELEASED);
        if (releaseCompleter != null) {
            releaseCompleter.set(null);
            releaseCompleter = null;
        }
    }

    /**
     * Releases at once with no device to close; CameraX finishes release only after the device has
     * closed.
     */
    public void closeCamera() {
        cameraDevice = null;
        finishRelease();
    }
}
