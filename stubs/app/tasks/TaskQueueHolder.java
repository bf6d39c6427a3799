// Stand-in for a task queue owner reached through DispatchRunnable kind 3 (origin not identified): queue =
// the tasks waiting to run.
package app.tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TaskQueueHolder {
    public final Queue<PendingTask> queue = new ConcurrentLinkedQueue<>();
}
