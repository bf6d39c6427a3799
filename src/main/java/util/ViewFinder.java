package util;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * One helper class that R8 merged from several: kotlin's coerceIn and Result failure, and the
 * app-wide coroutine scope.
 */
public class ViewFinder {
    private static final CoroutineScope APP_SCOPE = CoroutineScopeKt.MainScope();

    /** value kept within [min, max], as kotlin's coerceIn. */
    public static int clamp(int value, int min, int max) {
        // An inverted range is rejected even when value would fit either bound.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        // Example: clamp(15, 0, 10) gives 10, and clamp(-3, 0, 10) gives 0.
        return value < min ? min : Math.min(value, max);
    }

    /** The scope for work that outlives a screen (main thread, lives as long as the process). */
    public static CoroutineScope appScope() {
        return APP_SCOPE;
    }

    /**
     * The same scope object as appScope().
     */
    public static CoroutineScope scope() {
        return APP_SCOPE;
    }

    /**
     * Returns an immutable one-element list; add or remove throws UnsupportedOperationException.
     */
    public static <T> List<T> toEventList(T event) {
        return Collections.singletonList(event);
    }

    /** kotlin's Result failure value for a throwable (what Result.failure wraps). */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
