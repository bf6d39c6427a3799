// Stand-in for kotlinx.coroutines.CompletedExceptionally (internal in kotlinx-coroutines-core; p_2 is its
// R8 name): a failed result.
package kotlinx.coroutines;

public class p_2 {
    public final Throwable a;
    public volatile boolean b;

    public p_2(Throwable cause, boolean handled) {
        this.a = cause;
        this.b = handled;
    }
}
