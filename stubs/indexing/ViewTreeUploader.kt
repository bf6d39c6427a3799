// Stand-in for com.facebook.appevents.codeless.ViewIndexer of the Facebook SDK (not served here): sends the
// screen's view tree to Facebook for codeless event setup (lastHash = MD5 of the last tree sent;
// Requests.build = the Graph request for it). No server is reachable here.
package indexing

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import android.os.Bundle

class ViewTreeUploader {
    var lastHash: String? = null

    object Requests {
        @JvmStatic
        fun build(tree: String, accessToken: AccessToken?, appId: String): GraphRequest {
            // The SDK also sends app version and platform.
            val params = Bundle()
            params.putString("tree", tree)
            return GraphRequest(accessToken, "$appId/app_indexing", params, HttpMethod.POST, null)
        }
    }

    fun sendRequest(request: GraphRequest, currentDigest: String?) {
        lastHash = currentDigest
        request.d()
    }
}
