// Stand-in for a queued task reached through DispatchRunnable kind 3 (origin not identified).
package app.tasks;

public interface PendingTask extends Runnable {
}
