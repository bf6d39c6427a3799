// Stand-in for com.facebook.GraphRequestAsyncTask of the Facebook SDK (not served here; app.dispatch2.RequestTask
// in the app's code): runs a batch in the background and hands each response to its request's callback.
package com.facebook

import android.os.AsyncTask

@Suppress("DEPRECATION")
class GraphRequestAsyncTask(val requests: GraphRequestBatch) : AsyncTask<Void, Void, List<GraphResponse>>() {
    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Void?): List<GraphResponse> = requests.executeAndWait()

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: List<GraphResponse>) {
        for (response in result) {
            response.request.callback?.b(response)
        }
        for (callback in requests.callbacks) {
            callback.onBatchCompleted(requests)
        }
    }
}
