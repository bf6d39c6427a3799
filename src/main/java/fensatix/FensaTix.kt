/*
 * Records objects that reported a failure, so other code can ask whether an object is marked
 * before doing work for it. Nothing is recorded while enabled is false. Once
 * SdkStatus.isInitialized is set, the throwable is also passed to w_2.e and sent as a CrashReport.
 */
package fensatix

import app.dispatch2.SdkStatus
import app.report.CrashReport
import java.util.Collections
import java.util.WeakHashMap
import kotlin.jvm.internal.w_2

object FensaTix {
    @JvmField
    var enabled = false

    /**
     * Backed by a WeakHashMap, so an entry drops out once its object is no longer otherwise
     * reachable.
     */
    @JvmField
    val trackedObjects: MutableSet<Any> =
            Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun markCrashed(obj: Any, e: Throwable?) {
        if (!enabled) return

        // The object is added before the initialization check, so isTracked becomes true even when
        // no report is sent.
        trackedObjects.add(obj)

        if (SdkStatus.isInitialized) {
            w_2.e(e)
            CrashReport(e, CrashReport.Source.FensaTix).report()
        }
    }

    @JvmStatic
    fun isTracked(obj: Any) = trackedObjects.contains(obj)

    // The same two calls under the other names the code uses for them (q5.a_2 is this object's R8 name).
    @JvmStatic
    fun isObjectCrashing(obj: Any) = isTracked(obj)

    @JvmStatic
    fun isCrashing(obj: Any) = isTracked(obj)

    @JvmStatic
    fun isDisabled(obj: Any) = isTracked(obj)

    @JvmStatic
    fun b(obj: Any) = isTracked(obj)

    @JvmStatic
    fun handleThrowable(obj: Any, e: Throwable?) = markCrashed(obj, e)

    @JvmStatic
    fun handle(obj: Any, e: Throwable?) = markCrashed(obj, e)

    @JvmStatic
    fun a(obj: Any, e: Throwable?) = markCrashed(obj, e)
}
