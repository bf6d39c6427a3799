// Stand-in for kotlinx.coroutines.ThreadLocalEventLoop (internal in kotlinx-coroutines-core; p1_2 is its
// R8 name): a() = the current thread's event loop for unconfined dispatch (b = use count, L = queue a
// task, M/K = increment/decrement the use count, O = run one queued task).
package kotlinx.coroutines;

import java.util.ArrayDeque;

public final class p1_2 {

    public static final class EventLoop {
        public long b;
        private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

        public void L(Runnable task) {
            queue.addLast(task);
        }

        public void M(boolean unconfined) {
            b += unconfined ? 4294967296L : 1L;
        }

        public void K(boolean unconfined) {
            b -= unconfined ? 4294967296L : 1L;
        }

        public boolean O() {
            Runnable task = queue.pollFirst();
            if (task == null) {
                return false;
            }
            task.run();
            return true;
        }
    }

    private static final ThreadLocal<EventLoop> LOOP = ThreadLocal.withInitial(EventLoop::new);

    private p1_2() {
    }

    public static EventLoop a() {
        return LOOP.get();
    }
}
