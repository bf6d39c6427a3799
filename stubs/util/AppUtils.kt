// Stand-in for com.facebook.internal.Utility.getAppName of the Facebook SDK (not served here): the app's
// label.
package util

import android.content.Context

object AppUtils {
    @JvmStatic
    fun appName(context: Context): String {
        val info = context.applicationInfo
        return if (info.labelRes == 0) info.nonLocalizedLabel?.toString() ?: "" else context.getString(info.labelRes)
    }
}
