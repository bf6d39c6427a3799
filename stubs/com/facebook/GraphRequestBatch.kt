// Stand-in for com.facebook.GraphRequestBatch of the Facebook SDK (not served here; social.RequestBatch and
// app.dispatch2.RequestBatch in the app's code): requests sent together, with batch-level callbacks.
package com.facebook

class GraphRequestBatch(requests: Collection<GraphRequest>) : ArrayList<GraphRequest>(requests) {
    val callbacks = ArrayList<Callback>()

    interface Callback {
        fun onBatchCompleted(batch: GraphRequestBatch)
    }

    /** No Graph API server is reachable: each request gets an error response. */
    fun executeAndWait(): List<GraphResponse> = map { GraphResponse(it, null, "No Facebook Graph API server is reachable.") }
}
