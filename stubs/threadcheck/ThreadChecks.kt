// Stand-in for com.facebook.internal.instrument.threadcheck.ThreadCheckHandler of the Facebook SDK (not
// served here): level = whether the UI/worker-thread checks are on.
package threadcheck

object ThreadChecks {
    @JvmField
    var level = 0
}
