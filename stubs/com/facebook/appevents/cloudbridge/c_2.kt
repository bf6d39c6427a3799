// Stand-in for the Graph callback of the Facebook SDK's AppEventsCAPIManager (the "/cloudbridge_settings"
// request; not served here). No settings ever arrive, so it only logs the error.
package com.facebook.appevents.cloudbridge

import android.util.Log
import com.facebook.GraphRequest
import com.facebook.GraphResponse

class c_2 : GraphRequest.b_2 {
    override fun b(response: GraphResponse) {
        Log.w(d_2.b as String, "Cloudbridge settings not loaded: " + response.error)
    }
}
