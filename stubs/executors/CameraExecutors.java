// Stand-in for androidx.camera.core.impl.utils.executor.CameraXExecutors of CameraX (not served here).
package executors;

import java.util.concurrent.Executor;

public final class CameraExecutors {
    private CameraExecutors() {
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
