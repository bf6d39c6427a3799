// Stand-ins for Facebook SDK app-event internals (not served here): Analytics and EventLogger are the
// features the crash shield tracks (no members are used), SettingsLoadedCallback waits for the fetched app
// settings, AppEventPublisher is ondeviceprocessing.RemoteServiceWrapper (publish = send events to the
// Facebook app's on-device service, absent here).
package app.analytics

import app.settings.AppSettings
import sdksettings.FetchedAppSettingsManager

object Analytics

object EventLogger

class SettingsLoadedCallback : FetchedAppSettingsManager.Callback {
    override fun onSuccess(settings: AppSettings) {}

    override fun onError() {}
}

object AppEventPublisher {
    enum class Type { MOBILE_APP_INSTALL, CUSTOM_APP_EVENTS }

    /** There is no Facebook app on the device here, so nothing takes the events. */
    @JvmStatic
    fun publish(type: Type, applicationId: String, events: List<*>): Boolean = false
}
