// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter (not served here; see g0.b_2) under the
// name futures.FutureAdapter: Completer, and Resolver whose attach call CallbackAdapter names
// attachCompleter and TaggedCallback onSurfaceAvailable (each implements one; the other delegates to it).
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureAdapter {
    public static class Completer<T> extends g0.b_2.a_2 {
    }

    /**
     * Implementations must override one; the two defaults call each other.
     */
    public interface Resolver<T> {
        default Object attachCompleter(Completer<T> completer) {
            return onSurfaceAvailable(completer);
        }

        default Object onSurfaceAvailable(Completer<T> completer) {
            return attachCompleter(completer);
        }
    }

    private FutureAdapter() {
    }

    @SuppressWarnings("unchecked")
    public static <T> ListenableFuture<T> getFuture(Resolver<T> resolver) {
        Completer<T> completer = new Completer<>();
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return (ListenableFuture<T>) (ListenableFuture<?>) completer.future;
    }
}
