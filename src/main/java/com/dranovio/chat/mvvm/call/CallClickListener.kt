/*
 * Handles the call screen's button clicks by cmd: 0 hangs up, 1 opens the text input, and any
 * other value toggles remote audio.
 */
package com.dranovio.chat.mvvm.call

import android.view.View
import com.dranovio.chat.utils.CallKeyboardUtils

class CallClickListener(private val owner: CallFragment, private val cmd: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (cmd) {
            0 -> {    //Hang up
                owner.viewModel.updateCallStatus(2, 0)
                owner.finishCall()
            }
            1 -> {    //Open keyboard
                owner.binding.inputLayout.visibility = View.VISIBLE
                // Focus moves to the field first so the soft keyboard opens for it.
                owner.binding.iEdit.requestFocus()

                CallKeyboardUtils.showSoftInput(owner.binding.iEdit)
            }
            else -> owner.viewModel.toggleRemoteAudio()
        }
    }
}
