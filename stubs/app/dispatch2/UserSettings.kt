// Stand-in for com.facebook.internal.UserSettingsManager of the Facebook SDK (not served here):
// isAutoLogEnabled = getAutoLogAppEventsEnabled.
package app.dispatch2

import com.facebook.FacebookSdk

object UserSettings {
    @JvmStatic
    fun isAutoLogEnabled(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()
}
