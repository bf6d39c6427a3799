package statusbar

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

/**
 * ImmersionBar (com.gyf.immersionbar) under the names the code calls it by, here and as gb.ImmersionBar and
 * gb.g_2 (its R8 names): with/from/of/get/attach/q = ImmersionBar.with, transparent/setup/n =
 * transparentStatusBar, hideBar/addFlag/setFlags/g = hideBar, setView/setStatusBarView/setTargetView/m =
 * statusBarView, init/apply/applyFlags/initBar/applyStyle/h() = init, getStatusBarHeight/e = the status bar
 * height; barParams/config/h are the bar settings the code sets (fullScreen, its R8 name d, transparent).
 */
class StatusBarHelper private constructor(val bar: ImmersionBar) {

    inner class Params {
        var fullScreen: Boolean
            get() = bar.barParams.fullScreen
            set(value) {
                bar.fullScreen(value)
            }

        var d: Boolean
            get() = fullScreen
            set(value) {
                fullScreen = value
            }

        var transparent = false
            set(value) {
                field = value
                if (value) bar.transparentStatusBar()
            }
    }

    val barParams = Params()

    val config get() = barParams

    val h get() = barParams

    fun transparent() = setup()

    fun n() = setup()

    fun setup(): StatusBarHelper {
        bar.transparentStatusBar()
        return this
    }

    fun hideBar(flag: BarHide): StatusBarHelper {
        bar.hideBar(flag)
        return this
    }

    fun addFlag(flag: BarHide) = hideBar(flag)

    fun setFlags(flag: BarHide) = hideBar(flag)

    fun g(flag: BarHide) = hideBar(flag)

    fun setView(view: View?): StatusBarHelper {
        bar.statusBarView(view)
        return this
    }

    fun setStatusBarView(view: View?) = setView(view)

    fun setTargetView(view: View?) = setView(view)

    fun m(view: View?) = setView(view)

    fun init() {
        bar.init()
    }

    fun apply() = init()

    fun applyFlags() = init()

    fun initBar() = init()

    fun applyStyle() = init()

    fun h() = init()

    companion object {
        @JvmStatic
        fun with(activity: Activity) = StatusBarHelper(ImmersionBar.with(activity))

        @JvmStatic
        fun with(fragment: Fragment) = StatusBarHelper(ImmersionBar.with(fragment))

        @JvmStatic
        fun with(dialog: DialogFragment) = StatusBarHelper(ImmersionBar.with(dialog))

        @JvmStatic
        fun from(fragment: Fragment) = with(fragment)

        @JvmStatic
        fun of(fragment: Fragment) = with(fragment)

        @JvmStatic
        fun get(fragment: Fragment) = with(fragment)

        @JvmStatic
        fun attach(fragment: Fragment) = with(fragment)

        @JvmStatic
        fun q(fragment: Fragment) = with(fragment)

        @JvmStatic
        fun getStatusBarHeight(fragment: Fragment) = ImmersionBar.getStatusBarHeight(fragment)

        @JvmStatic
        fun e(fragment: Fragment) = getStatusBarHeight(fragment)
    }
}
