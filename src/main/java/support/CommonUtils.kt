package support

import androidx.core.util.Preconditions
import kotlinx.coroutines.CoroutineScope

/**
 * A helper class R8 merged from two: androidx.core's Preconditions.checkState (message first) and the
 * app-wide main-thread coroutine scope (see util.ViewFinder.appScope).
 */
object CommonUtils {
    @JvmStatic
    fun checkState(message: String?, condition: Boolean) {
        Preconditions.checkState(condition, message)
    }

    @JvmStatic
    fun mainScope(): CoroutineScope = util.ViewFinder.appScope()
}
