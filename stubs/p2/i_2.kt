// Stand-in for com.facebook.appevents.AppEventsLoggerImpl of the Facebook SDK (not served here; i_2 is its
// R8 name): f = logEvent. The events go to the SDK's event queue (see events.EventQueue).
package p2

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import events.AppIdPair
import events.EventQueue
import events.LoggedEvent
import org.json.JSONObject

class i_2(val context: Context?, applicationId: String?) {
    private val pair = AppIdPair(null, applicationId ?: context?.packageName ?: "")

    fun f(eventName: String?, parameters: Bundle?) {
        if (eventName == null || !FacebookSdk.isInitialized) return
        val json = JSONObject().put("_eventName", eventName)
        parameters?.keySet()?.forEach { json.put(it, parameters.get(it)?.toString()) }
        synchronized(EventQueue.store) { EventQueue.store.p(pair)?.addEvent(LoggedEvent(json, true)) }
    }
}
