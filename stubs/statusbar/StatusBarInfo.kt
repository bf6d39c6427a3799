// Stands in for com.gyf.immersionbar.BarConfig (package-private in ImmersionBar 3.2.2), built as
// `StatusBarInfo(activity)` for its statusBarHeight; the height comes from the public
// ImmersionBar.getStatusBarHeight(Activity).
package statusbar

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

class StatusBarInfo(activity: Activity) {
    val statusBarHeight: Int = ImmersionBar.getStatusBarHeight(activity)
}
