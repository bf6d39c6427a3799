// Stand-in for the runnable CameraX's Camera2CameraControl posts to clear its capture request options (not
// served here): nothing is set here, so clearing completes at once.
package app.tasks;

public class OptionsRunnable implements Runnable {
    private final Object control;
    private final int kind;
    private final g0.b_2.a_2 completer;

    public OptionsRunnable(Object control, int kind, g0.b_2.a_2 completer) {
        this.control = control;
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
