package statusbar

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/** ImmersionBar's BarConfig (package-private there) as the code reads it: the activity's status bar height. */
class StatusBarInfo(activity: Activity) {
    val statusBarHeight: Int = ImmersionBar.getStatusBarHeight(activity)
}

/** Another name the code uses for StatusBarInfo. */
typealias StatusBarHelper2 = StatusBarInfo

/** ImmersionBar's BarHide under the name the code uses. */
typealias StatusBarFlags = com.gyf.immersionbar.BarHide
