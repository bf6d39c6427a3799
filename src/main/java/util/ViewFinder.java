package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * One helper class that R8 merged from several (the code reaches it as util.ViewFinder, k3.ViewFinder,
 * app.ui.util.ViewFinder, ui.ViewFinder, views.ViewFinder, support.ViewFinder, app.finder.ViewFinder,
 * util.ViewLookup and views.ViewLookup): androidx.viewbinding's ViewBindings.findChildViewById with the
 * arguments as (id, root), kotlin's coerceIn and Result failure, and the app-wide coroutine scope.
 */
public class ViewFinder {
    private static final CoroutineScope APP_SCOPE = CoroutineScopeKt.MainScope();

    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findChildView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findChild(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T find(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** value kept within [min, max], as kotlin's coerceIn. */
    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    /** The scope for work that outlives a screen (main thread, lives as long as the process). */
    public static CoroutineScope appScope() {
        return APP_SCOPE;
    }

    public static CoroutineScope scope() {
        return APP_SCOPE;
    }

    public static <T> List<T> toEventList(T event) {
        return Collections.singletonList(event);
    }

    /** kotlin's Result failure value for a throwable (what Result.failure wraps). */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
