package widget

import android.view.View

/** A screen part that handles the clicks ClickHandler2 does not know itself (its default branch). */
interface ClickHost : View.OnClickListener {
    companion object {
        /** Hands the click on [v] to [host]. */
        @JvmStatic
        fun onHostClick(host: ClickHost, v: View) {
            // Plain delegation; no filtering by view id happens here.
            host.onClick(v)
        }
    }
}
