// Stand-in for kotlinx.coroutines.CoroutineContextKt (internal parts of kotlinx-coroutines-core; u_2 is
// its R8 name): b = updateUndispatchedCompletion, which gives the UndispatchedCoroutine whose thread
// context must be restored (e0 = clearThreadContext), or null when there is none, as here.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.d_2;

public final class u_2 {

    /** UndispatchedCoroutine. */
    public interface Undispatched {
        boolean e0();
    }

    private u_2() {
    }

    public static Undispatched b(d_2 continuation, CoroutineContext context, Object oldValue) {
        return null;
    }
}
