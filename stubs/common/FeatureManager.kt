// Stand-in for com.facebook.internal.FeatureManager of the Facebook SDK (not served here). Features are
// switched by gatekeepers fetched from Facebook; none are fetched here, so each feature keeps its default.
package common

object FeatureManager {
    fun interface Callback {
        fun onCompleted(enabled: Boolean)
    }

    enum class Feature(val defaultEnabled: Boolean) {
        CrashReport(false),
        ErrorReport(false),
        AnrReport(false),
        FensaTix(false),
        ThreadCheck(false),
        RestrictiveDataFiltering(false),
        IntelligentIntegrity(false),
        ModelRequest(false),
        CloudBridge(false),
    }

    @JvmStatic
    fun isEnabled(feature: Feature): Boolean = feature.defaultEnabled

    @JvmStatic
    fun checkFeature(callback: Callback, feature: Feature) {
        callback.onCompleted(isEnabled(feature))
    }
}
