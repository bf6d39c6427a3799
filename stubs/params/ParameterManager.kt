// Stand-in for the Facebook SDK's event-parameter manager (not served here; exact class not identified):
// enabled = whether it processes parameters.
package params

import java.util.concurrent.atomic.AtomicBoolean

object ParameterManager {
    @JvmField
    val enabled = AtomicBoolean(false)
}
