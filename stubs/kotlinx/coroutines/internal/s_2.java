// Stand-in for kotlinx.coroutines.internal.ThreadContextKt (kotlinx-coroutines-core, internal there; s_2
// is its R8 name): c = updateThreadContext, a = restoreThreadContext, a_5 = NO_THREAD_ELEMENTS. The
// stand-in keeps no thread-local context elements.
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;

public final class s_2 {
    public static final q_2 a_5 = new q_2("NO_THREAD_ELEMENTS");

    private s_2() {
    }

    public static Object c(CoroutineContext context, Object countOrElement) {
        return a_5;
    }

    public static void a(CoroutineContext context, Object oldState) {
    }
}
