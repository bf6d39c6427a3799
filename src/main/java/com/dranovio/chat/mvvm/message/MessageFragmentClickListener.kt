package com.dranovio.chat.mvvm.message

import android.os.Bundle
import android.view.View
import com.dranovio.chat.mvvm.view.dialog.MoreDialog
import com.dranovio.chat.mvvm.view.dialog.gift.GiftDialog

/**
 * Action 0 opens the more dialog; any other value opens the gift dialog.
 */
class MessageFragmentClickListener(val fragment:ChatFragment, val action:Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.apply {
                    // The more dialog is created once and stored in giftDialog, so later clicks
                    // reuse it.
                    if (giftDialog == null) {
                        val data = Bundle()
                        val newDlg = MoreDialog()
                        newDlg.W(data)
                        giftDialog = newDlg
                    }
                    giftDialog?.h0(l(), "more")
                }
            }
            else -> {
                fragment.apply {
                    // A new gift dialog is built on every click, for uid with 0 as its third
                    // argument.
                    GiftDialog(
                        S(),
                        uid,
                        0,
                        GiftListener(this)
                    ).h0(l(),"gift_msg_dialog")
                }
            }
        }
    }
}
