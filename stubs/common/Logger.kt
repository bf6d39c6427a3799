// Stand-in for com.facebook.internal.Logger of the Facebook SDK (not served here): formatted logcat lines
// for a logging behaviour.
package common

import android.util.Log
import com.facebook.LoggingBehavior

object Logger {
    @JvmStatic
    fun log(behavior: LoggingBehavior, tag: String, format: String, vararg args: Any?) {
        // Always logs, unlike the SDK, which first checks that the behaviour is enabled.
        Log.d("FacebookSDK.$tag", "[$behavior] " + String.format(format, *args))
    }
}
