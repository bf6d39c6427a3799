// Stand-in for the Facebook SDK's session tracking (ActivityLifecycleTracker, not served here; also
// tracking.SessionTracker in the app's code): started = tracking was switched on, start/track = begin.
package app.session

import java.util.concurrent.atomic.AtomicBoolean

object SessionTracker {
    @JvmField
    val started = AtomicBoolean(false)

    @JvmStatic
    fun start() {
        started.set(true)
    }

    @JvmStatic
    fun track() {
        start()
    }
}
