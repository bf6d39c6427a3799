package com.dranovio.chat.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Receives the soft keyboard height in pixels (0 when the keyboard is hidden). */
fun interface KeyboardHeightListener {
    fun onHeightChanged(heightPx: Int)
}

/**
 * Soft keyboard helpers for the chat and call inputs: height tracking from the window's IME
 * insets, visibility check, hide and show. CallKeyboardUtils is the same object.
 */
object KeyboardHeightUtils {

    /** Reports the keyboard height to [listener] each time it changes while the activity's views are laid out. */
    @JvmStatic
    fun register(activity: Activity, listener: KeyboardHeightListener) {
        val decor = activity.window.decorView
        // Starting at -1 makes the first layout report, even a height of 0.
        var last = -1
        decor.viewTreeObserver.addOnGlobalLayoutListener {
            val height = keyboardHeight(decor)
            // Global layout fires on every layout pass; only changes reach the listener.
            if (height != last) {
                last = height
                listener.onHeightChanged(height)
            }
        }
    }

    @JvmStatic
    fun observe(activity: Activity, listener: KeyboardHeightListener) = register(activity, listener)

    @JvmStatic
    fun isKeyboardShowing(activity: Activity): Boolean = keyboardHeight(activity.window.decorView) > 0

    @JvmStatic
    fun isKeyboardShown(activity: Activity): Boolean = isKeyboardShowing(activity)

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With nothing focused the decor view still gives a window token.
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showSoftInput(view: View) {
        // The input method shows for the focused view, so focus comes first.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun keyboardHeight(decor: View): Int {
        // Without insets (view not attached) the keyboard counts as hidden.
        val insets = ViewCompat.getRootWindowInsets(decor) ?: return 0
        if (!insets.isVisible(WindowInsetsCompat.Type.ime())) return 0
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        // The IME bottom inset also spans the navigation bar: ime 900, nav 126 gives 774; never
        // below 0.
        return (ime - nav).coerceAtLeast(0)
    }
}

typealias CallKeyboardUtils = KeyboardHeightUtils
