// Stand-in for Google datatransport's database-lock failure handler (SQLiteEventStore.retryIfDbLocked's
// failure function; not served here): what to do when the lock can't be had.
package db

class DatabaseLock {
    interface Listener : persistence.SQLiteEventStore.Function<Any?, Any?>
}
