// Stand-in for CameraX's Camera2CameraImpl as app.tasks.CameraController (not served here; see
// CameraXInternals): its executor and release request counter.
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class CameraController {
    public final Executor executor;
    public final AtomicInteger releaseRequestId = new AtomicInteger(0);

    public CameraController(Executor executor) {
        this.executor = executor;
    }
}
