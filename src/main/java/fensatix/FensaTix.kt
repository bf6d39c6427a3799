package fensatix

import app.dispatch2.SdkStatus
import app.report.CrashReport
import java.util.Collections
import java.util.WeakHashMap
import kotlin.jvm.internal.w_2

/**
 * Records objects whose work threw, so that later calls can skip them.
 */
object FensaTix {
    @JvmField
    var enabled = false

    /**
     * Weakly keyed set: a tracked object stays in it only while something else still references
     * it.
     */
    @JvmField
    val trackedObjects: MutableSet<Any> =
            Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun markCrashed(obj: Any, e: Throwable?) {
        // While disabled, nothing is recorded or reported.
        if (!enabled) return

        // The object is recorded even before the SDK is initialized; only reporting waits for
        // that.
        trackedObjects.add(obj)

        if (SdkStatus.isInitialized) {
            w_2.e(e)
            CrashReport(e, CrashReport.Source.FensaTix).report()
        }
    }

    @JvmStatic
    fun isTracked(obj: Any) = trackedObjects.contains(obj)
}
