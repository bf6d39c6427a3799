// Stand-in for an R8-merged runnable class the app's code has as androidx.activity.g_2 (its kinds come from
// several libraries, none served here): kind 5 = CameraX's torch-enabled callback, which completes the
// waiting completer; kind 12 is posted to a camera view's UI handler and its action is not identified.
package androidx.activity;

public final class g_2 implements Runnable {
    private final Object target;
    private final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((g0.b_2.a_2) target).set(null);
        }
    }
}
