// Stand-in for com.facebook.internal.FetchedAppGateKeepersManager of the Facebook SDK (not served here):
// no gatekeepers are fetched, so each key has its default.
package sdksettings

object FeatureManager {
    @JvmStatic
    fun getGateKeeper(name: String, applicationId: String, defaultValue: Boolean): Boolean = defaultValue
}
