/*
 * Hides the fragment activity's soft keyboard on touch, but only while it is shown.
 */
package com.dranovio.chat.mvvm.message

import android.view.MotionEvent
import android.view.View
import com.dranovio.chat.utils.KeyboardHeightUtils

class HideKeyboardOnTouchListener(val fragment: ChatFragment):View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        fragment.apply {
            if (KeyboardHeightUtils.isKeyboardShown(requireActivity())) {
                KeyboardHeightUtils.hideKeyboard(requireActivity())
            }
        }
        // Returning false leaves the event unconsumed, so the view still gets it.
        return false
    }
}
