// Stand-in for com.facebook.internal.UserSettingsManager of the Facebook SDK (not served here; m0_2 is its
// R8 name): c = getAutoLogAppEventsEnabled.
package o2

import com.facebook.FacebookSdk

object m0_2 {
    @JvmStatic
    fun c(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()
}
