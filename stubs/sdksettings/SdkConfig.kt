// Stand-in for the Facebook SDK's on-device model configuration read from the app's manifest metadata
// (not served here; the class is not identified). disabled = the app switched the models off.
package sdksettings

import android.content.Context
import android.content.pm.PackageManager

class SdkConfig(val disabled: Boolean) {
    companion object {
        @JvmStatic
        fun fromContext(context: Context): SdkConfig? {
            val info = try {
                context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            } catch (e: PackageManager.NameNotFoundException) {
                return null
            }
            val meta = info.metaData ?: return null
            if (!meta.containsKey("com.facebook.sdk.AutoLogAppEventsEnabled")) return null
            return SdkConfig(!meta.getBoolean("com.facebook.sdk.AutoLogAppEventsEnabled"))
        }
    }
}
