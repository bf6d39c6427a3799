// Stand-in for com.facebook.internal.Utility of the Facebook SDK (not served here): isRestricted = whether
// data processing is restricted for this app (nobody set data processing options here).
package common

object Utility {
    @JvmStatic
    fun isRestricted(): Boolean = false
}
