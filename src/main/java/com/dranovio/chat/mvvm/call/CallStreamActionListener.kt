/*
 * Click handler for actions aimed at one remote user: cmd 0 opens the gift dialog for uId, and any
 * other value sends the typed text to uId.
 */
package com.dranovio.chat.mvvm.call

import android.view.View
import com.dranovio.chat.mvvm.view.dialog.gift.GiftDialog

class CallStreamActionListener(private val owner: CallFragment, private val uId: String, private val uName: String, private val cmd: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (cmd) {
            0 -> {    //Gift
                GiftDialog(owner.requireContext(), uId, 1, CallFragment.GiftSendListener(owner, uName))
                    .show(owner.childFragmentManager, "g_c_dialog")
            }
            else -> {    //Send message
                owner.binding.apply {
                    val text = iEdit.text.toString()
                    // Empty text sends nothing, but text made only of spaces is still sent. The
                    // field is cleared only after a send.
                    if (text.isNotEmpty()) {
                        owner.viewModel.sendMessage(uId, uName, text)
                        iEdit.setText("")
                    }
                }
            }
        }
    }
}
