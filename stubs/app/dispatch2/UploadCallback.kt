// Stand-in for the Graph callback the Facebook SDK's ErrorReportHandler passes to
// InstrumentUtility.sendReports (not served here): once the upload succeeds the sent reports are deleted.
package app.dispatch2

import app.reports.ErrorReport
import com.facebook.GraphRequest
import com.facebook.GraphResponse

class UploadCallback(val reports: List<ErrorReport>, val kind: Int) : GraphRequest.b_2 {
    override fun b(response: GraphResponse) {
        if (response.error == null && response.jsonObject?.optBoolean("success") == true) {
            reports.forEach { it.clear() }
        }
    }
}
