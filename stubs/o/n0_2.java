// Stand-in for an R8-merged callback holder the app's code has as o.n0_2 (not served here): b = the wrapped
// listener (an RTSP loader callback in the app's use).
package o;

public final class n0_2 {
    public final Object b;

    public n0_2(Object listener) {
        this.b = listener;
    }
}
