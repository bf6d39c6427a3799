// Stand-in for androidx.camera.core.impl.DeferrableSurface of CameraX (not served here): a = its lock,
// d = the termination completer.
package androidx.camera.core.impl;

public class DeferrableSurface {
    public final Object a = new Object();
    public futures.FutureAdapter.Completer<Void> d;
}
