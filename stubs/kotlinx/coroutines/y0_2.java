// Stand-in for kotlinx.coroutines.Job under its R8 name y0_2 with the members the app's code uses
// (a = isActive, s = getCancellationException, b_2.a = the Job key).
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public interface y0_2 extends CoroutineContext.Element {
    boolean a();

    CancellationException s();

    final class b_2 {
        public static final CoroutineContext.Key<y0_2> a = new CoroutineContext.Key<y0_2>() {
        };

        private b_2() {
        }
    }
}
