// Stand-in for the popup library's host (not identified, not served here): show = take a popup, controller()
// .attach = put it on top of an activity's window (a popup already shown there is replaced).
package app.host

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import android.widget.FrameLayout
import app.popup.PopupConfig

object PopupHost {
    @JvmStatic
    var application: Application? = null

    private var current: PopupConfig? = null

    class Controller {
        fun attach(activity: Activity) {
            val config = current ?: return
            val view = config.view ?: return
            (view.parent as? ViewGroup)?.removeView(view)
            val decor = activity.window.decorView as ViewGroup
            decor.addView(view, config.layoutParams ?: FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            view.isFocusable = config.focusable
        }
    }

    @JvmStatic
    fun show(config: PopupConfig) {
        current = config
    }

    @JvmStatic
    fun controller() = Controller()
}
