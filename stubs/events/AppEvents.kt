// Stand-ins for the Facebook SDK's app-event classes (com.facebook.appevents, not served here) under the
// names the app's code uses: AppIdPair = AccessTokenAppIdPair, LoggedEvent = AppEvent, EventQueue =
// AppEventQueue (events per app id, flushed at a threshold or after 15 s; with no Facebook server a flush
// only drops them), EventLoggerImpl.Config = the logger's flush behaviour, FlushMode =
// AppEventsLogger.FlushBehavior, FlushCause = FlushReason.
package events

import org.json.JSONObject
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

data class AppIdPair(val accessTokenString: String?, val applicationId: String)

class LoggedEvent(val jsonObject: JSONObject, val isImplicit: Boolean)

enum class FlushMode { AUTO, EXPLICIT_ONLY }

enum class FlushCause { EXPLICIT, TIMER, SESSION_CHANGE, PERSISTED_EVENTS, EVENT_THRESHOLD, EAGER_FLUSHING_EVENT }

object EventLoggerImpl {
    object Config {
        @JvmStatic
        var behavior = FlushMode.AUTO

        @JvmStatic
        fun flushBehavior(): FlushMode = behavior
    }
}

object EventQueue {
    /** Events of one app id (SessionEventsState). */
    class Events {
        val events = ArrayList<LoggedEvent>()

        fun addEvent(event: LoggedEvent) {
            events.add(event)
        }
    }

    /** AppEventCollection: p = the events of a pair (created on first use), o = count of all events. */
    class Store {
        private val byPair = HashMap<AppIdPair, Events>()

        fun p(pair: AppIdPair): Events? = byPair.getOrPut(pair) { Events() }

        fun o(): Int = byPair.values.sumOf { it.events.size }

        fun clear() {
            byPair.clear()
        }
    }

    @JvmField
    val store = Store()

    @JvmField
    val flushThreshold = 100

    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    var scheduledFlush: ScheduledFuture<*>? = null

    @JvmField
    val flushRunnable = Runnable {
        scheduledFlush = null
        flush(FlushCause.TIMER)
    }

    @JvmStatic
    fun flush(reason: FlushCause) {
        synchronized(store) { store.clear() }
    }
}
