// Stand-in for CameraX's Camera2CameraControlImpl (not served here; app.video.CameraControl and
// app.tasks.CameraControl in the app's code): its executor, use count and torch. No camera is open here,
// so the torch can't be switched on.
package app.video;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class CameraControl {
    public final Executor executor;

    public CameraControl(Executor executor) {
        this.executor = executor;
    }

    private int useCount;

    public synchronized void decrementUseCount() {
        // At zero this is ignored; CameraX throws IllegalStateException.
        if (useCount > 0) {
            useCount--;
        }
    }

    public ListenableFuture<Void> enableTorch(boolean torch) {
        return Futures.immediateFailedFuture(new camera.CameraControls.CanceledOperationException("Camera is not active."));
    }
}
