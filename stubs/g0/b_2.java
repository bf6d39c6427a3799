// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter (androidx.concurrent:concurrent-futures,
// not served here; g0.b_2 is its R8 name): a_2 = Completer (completes the future), c_2 = Resolver
// (b = attachCompleter), a = getFuture. The future is Guava's SettableFuture. futures.FutureAdapter,
// futures.FutureCallbacks and concurrent.FutureAdapter are the app's other names for it.
package g0;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class b_2 {
    /**
     * Unlike AndroidX, an uncompleted completer left to collection never fails its future.
     */
    public static class a_2 {
        public final SettableFuture<Object> future = SettableFuture.create();

        public boolean set(Object value) {
            return future.set(value);
        }

        public boolean setException(Throwable t) {
            return future.setException(t);
        }

        public boolean setCancelled() {
            return future.cancel(true);
        }
    }

    public interface c_2 {
        Object b(a_2 completer);
    }

    private b_2() {
    }

    public static ListenableFuture<Object> a(c_2 resolver) {
        a_2 completer = new a_2();
        try {
            resolver.b(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
