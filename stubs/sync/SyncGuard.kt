// Stand-in name: sync.SyncGuard.CriticalSection is Google datatransport's SynchronizationGuard.CriticalSection
// (see synchronization.SynchronizationGuard).
package sync

class SyncGuard {
    interface CriticalSection<T> : synchronization.SynchronizationGuard.CriticalSection<T>
}
