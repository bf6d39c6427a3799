// Stand-in for androidx.camera.core.impl.CameraRepository of CameraX (not served here): a = its lock,
// e = the de-init completer.
package androidx.camera.core.impl;

public class CameraRepository {
    public final Object a = new Object();
    public futures.FutureCallbacks.Completer e;
}
