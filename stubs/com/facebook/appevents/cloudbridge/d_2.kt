// Stand-in for the Facebook SDK's AppEventsCAPIManager (not served here) as far as the app's code reads it:
// b = its log tag.
package com.facebook.appevents.cloudbridge

object d_2 {
    @JvmField
    val b: Any = "AppEventsCAPIManager"
}
