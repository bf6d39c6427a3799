// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter (not served here; see g0.b_2) under the
// name concurrent.FutureAdapter: ResultCompleter = its Completer, getFuture.
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureAdapter {
    public static class ResultCompleter<T> extends futures.FutureAdapter.Completer<T> {
    }

    private FutureAdapter() {
    }

    public static <T> ListenableFuture<T> getFuture(futures.FutureAdapter.Resolver<T> resolver) {
        return futures.FutureAdapter.getFuture(resolver);
    }
}
