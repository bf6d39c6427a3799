package compat

import android.app.Activity
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import java.util.WeakHashMap

/**
 * A fragment's status bar (ImmersionBar) takes its settings over into its activity's bar, so the
 * activity's bar is initialized once before a fragment applies its own style.
 */
private val preparedActivities = WeakHashMap<Activity, Boolean>()

/** Whether the status bar of this fragment's activity is initialized (true without an activity). */
fun Fragment.isReady(): Boolean = activity?.let { preparedActivities[it] == true } ?: true

/** Initializes the status bar of this fragment's activity; [isReady] answers true afterwards. */
fun Fragment.prepare() {
    // Without an activity nothing is done and isReady stays true.
    val host = activity ?: return
    ImmersionBar.with(host).init()
    // Weak keys let finished activities drop out of the map.
    preparedActivities[host] = true
}
