package com.dranovio.chat.utils

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.Toast
import com.dranovio.chat.mvvm.common.AppPrefs

/**
 * App-wide helpers: the application context (set by MainApp.onCreate), the shared fast-click
 * state, toasts, dp conversion and the banner slide animation.
 */
object AppUtils {
    /**
     * The JvmName keeps this getter from clashing with getContext() below, which has the same JVM
     * signature.
     */
    @get:JvmName("contextValue")
    var context: Context? = null

    val appContext: Context? get() = context

    fun getContext(): Context? = context

    // The last accepted click, shared by the listeners that ignore repeats within 1.5 s.
    var lastClickTime: Long = 0L
    var lastClickId: Int = 0

    /**
     * Runs at startup on an IO thread: loads the stored user state (AppPrefs reads its stored
     * lists when first touched) off the main thread.
     */
    fun runStartupTask() {
        // Results are dropped; these calls only make AppPrefs load its stored state here.
        AppPrefs.getUid()
        AppPrefs.getTags()
    }

    fun showToast(message: String) {
        // Nothing is shown while context is still null.
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    fun showHint(message: String) = showToast(message)

    /**
     * Adding 0.5 rounds to nearest: 10 dp at density 2.625 is 26.25 + 0.5 = 26.75, giving 26 px.
     */
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * A horizontal slide of the view from one translationX to another.
     */
    fun translationXAnimator(view: View, duration: Long, startDelay: Long, from: Float, to: Float): ObjectAnimator =
        ObjectAnimator.ofFloat(view, "translationX", from, to).apply {
            this.duration = duration
            this.startDelay = startDelay
        }
}
