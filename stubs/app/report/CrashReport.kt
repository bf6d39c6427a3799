// Stand-in for com.facebook.internal.instrument.InstrumentData of the Facebook SDK (not served here; also
// reports.KeyStoreStatic and n5.a_2 in the app's code): a crash/crash-shield report kept as a JSON file in
// the SDK's report directory (see kotlinx.coroutines.c0_2, the InstrumentUtility).
package app.report

import kotlinx.coroutines.c0_2
import org.json.JSONObject
import java.io.File

class CrashReport {
    enum class Source(val prefix: String) { CrashReport("crash_log_"), FensaTix("shield_log_"), ThreadCheck("thread_check_log_"), Anr("anr_log_") }

    private val filename: String
    private var type: Source?
    private var cause: String?
    private var stackTrace: String?
    private var timestamp: Long?

    constructor(e: Throwable?, source: Source) {
        type = source
        timestamp = System.currentTimeMillis() / 1000
        cause = e?.toString()
        stackTrace = e?.stackTraceToString()
        filename = source.prefix + timestamp + ".json"
    }

    constructor(file: File) {
        filename = file.name
        type = Source.values().firstOrNull { filename.startsWith(it.prefix) }
        val json = c0_2.read(filename)
        timestamp = json?.optLong("timestamp", 0L)?.takeIf { it != 0L }
        cause = json?.optString("reason", null)
        stackTrace = json?.optString("callstack", null)
    }

    fun isValid(): Boolean = type != null && timestamp != null && (stackTrace != null || cause != null)

    /** compareTo: newer reports first. */
    fun a(other: CrashReport): Int {
        val ts = timestamp ?: return -1
        val otherTs = other.timestamp ?: return 1
        return otherTs.compareTo(ts)
    }

    fun report() {
        if (isValid()) c0_2.n(filename, toString())
    }

    fun clear() {
        c0_2.delete(filename)
    }

    /**
     * Only type, timestamp, reason and callstack are written here; the SDK's report also carries
     * app and device fields.
     */
    override fun toString(): String {
        val json = JSONObject()
        json.put("type", type?.name)
        json.put("timestamp", timestamp)
        json.put("reason", cause)
        json.put("callstack", stackTrace)
        return json.toString()
    }
}
