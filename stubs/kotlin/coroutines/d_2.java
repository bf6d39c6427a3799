// Stand-in for kotlin.coroutines.Continuation under its R8 name d_2 (kotlin-stdlib): a continuation with
// its context, resumed with a result value (kotlin.Result's boxed form).
package kotlin.coroutines;

public interface d_2 {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
