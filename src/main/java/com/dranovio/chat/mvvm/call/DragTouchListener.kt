/*
 * Closes the soft keyboard on any touch of the view while it is open.
 */
package com.dranovio.chat.mvvm.call

import android.view.MotionEvent
import android.view.View
import com.dranovio.chat.utils.KeyboardHeightUtils

class DragTouchListener(private val owner: CallFragment) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (KeyboardHeightUtils.isKeyboardShowing(owner.requireActivity())) {
            KeyboardHeightUtils.hideKeyboard(owner.requireActivity())
        }

        // Returning false leaves the event unconsumed, so the view still handles it as usual.
        return false
    }
}
