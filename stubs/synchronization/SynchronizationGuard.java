// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard of Google's
// datatransport runtime (not served here; also sync.SyncGuard and guard.SyncGuard in the app's code): work
// run under the store's lock.
package synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }

    <T> T runCriticalSection(CriticalSection<T> criticalSection);
}
