// Stand-in for com.facebook.internal.Validate of the Facebook SDK (not served here): checkRequests = the
// batch must hold requests.
package common

import com.facebook.GraphRequestBatch

object Validate {
    @JvmStatic
    fun checkRequests(batch: GraphRequestBatch) {
        require(batch.isNotEmpty()) { "Container 'requests' cannot be empty" }
    }
}
