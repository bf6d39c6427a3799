// Stand-in for com.facebook.internal.FetchedAppSettingsManager of the Facebook SDK (not served here; also
// sdkinternal.AppSettingsFetcher and app.internal.FetchedAppSettingsManager in the app's code). App
// settings come from Facebook's servers, which can't be reached here: none are ever loaded, and the
// callbacks waiting for them are told so.
package sdksettings

import app.settings.AppSettings
import java.util.concurrent.ConcurrentLinkedQueue

object FetchedAppSettingsManager {
    interface Callback {
        fun onSuccess(settings: AppSettings)

        fun onError()
    }

    @JvmField
    val callbacks = ConcurrentLinkedQueue<Callback>()

    @JvmStatic
    fun fetchAppSettings(applicationId: String, forceRequery: Boolean): AppSettings? = null

    @JvmStatic
    fun queryAppSettings(applicationId: String, forceRequery: Boolean): AppSettings? = fetchAppSettings(applicationId, forceRequery)

    @JvmStatic
    fun loadSettings() {
        while (true) {
            val callback = callbacks.poll() ?: break
            callback.onError()
        }
    }
}
