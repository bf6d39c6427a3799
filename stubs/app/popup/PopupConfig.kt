// Stand-in for the configuration of a floating-popup library the app uses for its in-app message popup (the
// library is not identified and not served here): the popup's view, layout, focus, outside-touch and
// listener settings.
package app.popup

import android.view.View
import android.widget.FrameLayout

class PopupConfig private constructor(builder: Builder) {
    val view: View? = builder.view
    val layoutParams: FrameLayout.LayoutParams? = builder.layoutParams
    val focusable = builder.focusable
    val outsideTouchInterceptor = builder.outsideTouchInterceptor
    val dialogListener: Any? = builder.dialogListener

    class Builder {
        var view: View? = null
        var layoutParams: FrameLayout.LayoutParams? = null
        var focusable = false
        var outsideTouchInterceptor = false
        var dialogListener: Any? = null

        fun build() = PopupConfig(this)
    }
}
