// Stand-in for the runnable CameraX's Camera2CapturePipeline posts to trigger AE precapture (not served here;
// see CameraXInternals).
package app.tasks;

public class ActionRunnable implements Runnable {
    private final Object action;
    private final int kind;
    private final g0.b_2.a_2 completer;

    public ActionRunnable(Object action, int kind, g0.b_2.a_2 completer) {
        this.action = action;
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        CameraXInternals.notActive(completer);
    }
}
