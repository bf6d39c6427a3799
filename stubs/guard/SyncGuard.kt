// Stand-in name: guard.SyncGuard.Section is Google datatransport's SynchronizationGuard.CriticalSection for an
// untyped result (see synchronization.SynchronizationGuard).
package guard

class SyncGuard {
    interface Section : synchronization.SynchronizationGuard.CriticalSection<Any?>
}
