// Stand-in for kotlinx.coroutines.CompletedWithCancellation (internal in kotlinx-coroutines-core; q_2 is
// its R8 name): a result with the handler to call if it arrives after cancellation.
package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class q_2 {
    public final Object a;
    public final Function1<Throwable, Unit> b;

    public q_2(Object result, Function1<Throwable, Unit> onCancellation) {
        this.a = result;
        this.b = onCancellation;
    }
}
