// Stand-in for the Facebook SDK's restrictive data filter (com.facebook.appevents.restrictivedatafilter.
// RestrictiveDataManager, not served here): enable loads the restricted event rules from the fetched app
// settings, of which there are none here.
package restrictions

object RestrictionManager {
    @JvmStatic
    var enabled = false

    @JvmStatic
    fun enable() {
        enabled = true
    }
}
