// Stand-in for com.facebook.internal.FeatureManager.Callback of the Facebook SDK (not served here) as
// MultiHandler implements it (onStateChanged is its name there for onCompleted).
package app.internal

import common.FeatureManager

object Settings {
    interface Consumer : FeatureManager.Callback {
        fun onStateChanged(enabled: Boolean)

        override fun onCompleted(enabled: Boolean) = onStateChanged(enabled)
    }
}
