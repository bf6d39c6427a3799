// Stand-in for androidx.camera.core.impl.CameraRepository of CameraX under its R8 name t_2 (not served
// here): a = lock, c = cameras still releasing, e = the de-init completer, d = the de-init future.
package androidx.camera.core.impl;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

public final class t_2 {
    public final Object a = new Object();
    public final Set<s_2> c = new HashSet<>();
    public futures.FutureAdapter.Completer<Void> e;
    public ListenableFuture<Void> d;
}
