// Stand-in for androidx.camera.core.impl.utils.futures.Futures of CameraX (not served here): immediateFuture,
// and propagate = complete a completer with a future's outcome.
package futures;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureHelpers {
    private FutureHelpers() {
    }

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        return Futures.immediateFuture(value);
    }

    public static <V> void propagate(boolean propagateCancellation, ListenableFuture<V> input, g0.b_2.a_2 completer, Executor executor) {
        // A null completer is ignored here; CameraX's Futures throws on it.
        if (completer == null) {
            return;
        }
        input.addListener(() -> {
            try {
                completer.set(Futures.getDone(input));
            } catch (CancellationException e) {
                if (propagateCancellation) {
                    completer.setCancelled();
                }
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            }
        }, executor);
    }
}
