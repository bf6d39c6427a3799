// Stand-in for com.facebook.GraphRequest of the Facebook SDK (not served here), with the R8 names the app's
// code uses: b_2 = Callback (b = onCompleted), c_2 = Companion (h = newPostRequest), j = the Companion
// instance, d() = executeAsync. There is no Graph API server here: every request completes with an error.
package com.facebook

import android.os.Bundle
import org.json.JSONObject

class GraphRequest(
    val accessToken: AccessToken?,
    val graphPath: String?,
    val parameters: Bundle?,
    val httpMethod: HttpMethod?,
    val callback: b_2?,
) {
    var graphObject: JSONObject? = null

    fun interface b_2 {
        fun b(response: GraphResponse)
    }

    class c_2 {
        companion object {
            @JvmStatic
            fun h(accessToken: AccessToken?, graphPath: String?, graphObject: JSONObject?, callback: b_2?): GraphRequest {
                val request = GraphRequest(accessToken, graphPath, null, HttpMethod.POST, callback)
                request.graphObject = graphObject
                return request
            }
        }
    }

    fun d(): GraphRequestAsyncTask = GraphRequestAsyncTask(GraphRequestBatch(listOf(this))).also { it.executeOnExecutor(FacebookSdk.executor()) }

    companion object {
        @JvmField
        val j = c_2()
    }
}
