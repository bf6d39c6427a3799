// Stand-ins for Facebook SDK app-event classes (not served here) under the names the app's code uses in
// package app.identity: AppIdentity = AccessTokenAppIdPair, AppEvent = AppEvent (see package events),
// AppEvents = the persisted events of one pair, AppEventSender/AppEventsDispatcher = AppEventStore
// (send = persist events to the SDK's file), AppPrefs = UserDataStore (its lazily loaded preferences).
package app.identity

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.facebook.FacebookSdk
import java.util.concurrent.atomic.AtomicBoolean

typealias AppIdentity = events.AppIdPair

typealias AppEvent = events.LoggedEvent

class AppEvents(val events: List<AppEvent>)

object AppEventSender {
    private val persisted = HashMap<AppIdentity, MutableList<AppEvent>>()

    @JvmStatic
    fun send(pair: AppIdentity, events: AppEvents) {
        synchronized(persisted) { persisted.getOrPut(pair) { ArrayList() }.addAll(events.events) }
    }
}

object AppEventsDispatcher

object AppPrefs {
    @JvmField
    val initialized = AtomicBoolean(false)

    lateinit var sharedPreferences: SharedPreferences

    @JvmStatic
    fun ensureInitialized() {
        if (initialized.get()) return
        @Suppress("DEPRECATION")
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getContext())
        initialized.set(true)
    }
}
