// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation (kotlinx-coroutines-core, internal
// there; d_2 is its R8 name), with the members the app's copy of resumeCancellableWith uses: e = the
// wrapped continuation, d = its dispatcher, f = state to resume with, c = resume mode, g = the thread
// context count; a = cancelCompletedResult, k = handleFatalException.
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;

public class d_2 implements kotlin.coroutines.d_2, Runnable {

    /** CoroutineDispatcher: I = isDispatchNeeded, G = dispatch. */
    public interface Dispatcher {
        boolean I();

        void G(CoroutineContext context, Runnable block);
    }

    public final Dispatcher d;
    public final kotlin.coroutines.d_2 e;
    public Object f;
    public int c;
    public Object g;

    public d_2(Dispatcher dispatcher, kotlin.coroutines.d_2 continuation) {
        this.d = dispatcher;
        this.e = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return e.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // This resumes at once on the calling thread, while the library's version dispatches
        // through d when a dispatch is needed.
        e.resumeWith(result);
    }

    @Override
    public void run() {
        Object state = f;
        f = null;
        e.resumeWith(state);
    }

    public void a(Object state, Throwable cause) {
    }

    public void k(Throwable exception, Throwable finallyException) {
        throw new IllegalStateException("Fatal exception in coroutines machinery", exception);
    }
}
