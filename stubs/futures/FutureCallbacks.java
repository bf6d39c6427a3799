// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter (not served here; see g0.b_2) under the
// name futures.FutureCallbacks: Resolver (describe = attachCompleter) and Completer.
package futures;

public final class FutureCallbacks {
    public static class Completer extends g0.b_2.a_2 {
    }

    public interface Resolver {
        String describe(Completer completer);
    }

    private FutureCallbacks() {
    }
}
