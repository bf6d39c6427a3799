// Stand-in for com.facebook.internal.instrument.InstrumentUtility of the Facebook SDK (not served here;
// R8 left it as kotlinx.coroutines.c0_2 in the app's code): d = the report directory, n = write a report
// file, h = send reports to Facebook (no server here, so the callback gets an error response).
package kotlinx.coroutines

import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

object c0_2 {
    @JvmStatic
    fun d(): File? {
        if (!FacebookSdk.isInitialized) return null
        val dir = File(FacebookSdk.getContext().cacheDir, "instrument")
        return if (dir.exists() || dir.mkdirs()) dir else null
    }

    @JvmStatic
    fun n(filename: String?, content: String?) {
        val dir = d() ?: return
        if (filename == null || content == null) return
        File(dir, filename).writeText(content)
    }

    @JvmStatic
    fun read(filename: String): JSONObject? {
        val file = File(d() ?: return null, filename)
        return try {
            JSONObject(file.readText())
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun delete(filename: String) {
        File(d() ?: return, filename).delete()
    }

    @JvmStatic
    fun h(key: String, reports: JSONArray, callback: GraphRequest.b_2?) {
        if (reports.length() == 0) return
        val params = JSONObject().put(key, reports.toString())
        val request = GraphRequest.c_2.h(null, FacebookSdk.applicationId() + "/instruments", params, callback)
        callback?.b(GraphResponse(request, null, "No Facebook Graph API server is reachable."))
    }
}
