// Stand-in for the Graph callback the Facebook SDK's CrashShieldHandler uses when sending a crash-shield
// report (not served here): once the upload succeeds the report file is deleted.
package app.dispatch2

import app.report.CrashReport
import com.facebook.GraphRequest
import com.facebook.GraphResponse

class RequestCallbacks(val report: CrashReport, val kind: Int) : GraphRequest.b_2 {
    override fun b(response: GraphResponse) {
        if (response.error == null && response.jsonObject?.optBoolean("success") == true) {
            report.clear()
        }
    }
}
