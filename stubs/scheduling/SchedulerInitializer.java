// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer of Google's
// datatransport runtime (not served here): the store and scheduler it reschedules pending contexts with.
package scheduling;

import runtime.TransportContext;
import store.EventStore;

public final class SchedulerInitializer {
    public interface WorkScheduler {
        void schedule(TransportContext transportContext, int attemptNumber);
    }

    public final EventStore eventStore;
    public final WorkScheduler scheduler;

    public SchedulerInitializer(EventStore eventStore, WorkScheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
