// Stand-in for com.facebook.internal.instrument.errorreport.ErrorReportData of the Facebook SDK (not served
// here; r5.a_2 is its R8 name): an error report kept as a JSON file (a = file name, b = error message,
// c = timestamp; message and timestamp are the names MultiHandler reads them by).
package app.reports

import kotlinx.coroutines.c0_2
import org.json.JSONObject
import java.io.File

class ErrorReport {
    @JvmField
    val a: String
    @JvmField
    val b: String?
    @JvmField
    val c: Long?

    constructor(message: String?) {
        c = System.currentTimeMillis() / 1000
        b = message
        a = "error_log_$c.json"
    }

    constructor(file: File) {
        a = file.name
        val json = c0_2.read(a)
        b = json?.optString("error_message", null)
        c = json?.optLong("timestamp", 0L)?.takeIf { it != 0L }
    }

    val message: String? get() = b

    val timestamp: Long? get() = c

    fun clear() {
        c0_2.delete(a)
    }

    override fun toString(): String {
        val json = JSONObject()
        json.put("error_message", b)
        json.put("timestamp", c)
        return json.toString()
    }
}
