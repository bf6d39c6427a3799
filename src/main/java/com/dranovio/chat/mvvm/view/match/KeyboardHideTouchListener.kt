/*
 * Hides the soft keyboard on any touch while it is showing, and returns false so the touched view
 * still receives the event.
 */
package com.dranovio.chat.mvvm.view.match

import android.view.MotionEvent
import android.view.View
import com.dranovio.chat.utils.KeyboardHeightUtils

class KeyboardHideTouchListener(
    private val fragment: MatchCallFragment
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (KeyboardHeightUtils.isKeyboardShowing(fragment.requireActivity()))
            KeyboardHeightUtils.hideKeyboard(fragment.requireActivity())
        return false
    }
}
