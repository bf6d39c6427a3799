// Stand-in for kotlinx.coroutines.internal.Symbol (kotlinx-coroutines-core, internal there; q_2 is its
// R8 name): a named marker value.
package kotlinx.coroutines.internal;

public final class q_2 {
    public final String a;

    public q_2(String symbol) {
        this.a = symbol;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}
