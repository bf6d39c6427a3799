// Stand-in for the R8-merged runnables CameraX's FocusMeteringControl (kind 1, triggerAf) and Camera2CameraImpl
// (kind 5, release) post with a completer (not served here; see CameraXInternals).
package app.tasks;

public class CompleterRunnable implements Runnable {
    private final Object target;
    private final int kind;
    private final g0.b_2.a_2 completer;

    public CompleterRunnable(Object target, int kind, g0.b_2.a_2 completer) {
        this.target = target;
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        // Every kind but 5 fails as if the camera were inactive.
        if (kind == 5) {
            completer.set(null);
        } else {
            CameraXInternals.notActive(completer);
        }
    }
}
