/*
 * Handles clicks in the chat fragment and picks a dialog by the action code given at construction:
 * 0 opens the fragment's shared more dialog, and any other value opens a gift dialog for the
 * fragment's uid.
 */
package com.dranovio.chat.mvvm.message

import android.os.Bundle
import android.view.View
import com.dranovio.chat.mvvm.view.dialog.MoreDialog
import com.dranovio.chat.mvvm.view.dialog.gift.GiftDialog

class MessageFragmentClickListener(val fragment:ChatFragment, val action:Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.apply {
                    // The more dialog is created once and stored in moreDialog, so later clicks
                    // reuse it.
                    if (moreDialog == null) {
                        val newDlg = MoreDialog()
                        newDlg.arguments = Bundle()
                        moreDialog = newDlg
                    }
                    moreDialog?.show(childFragmentManager, "more")
                }
            }
            else -> {
                fragment.apply {
                    // Unlike the more dialog, a new gift dialog is built on each click, with a
                    // GiftListener bound to this fragment.
                    GiftDialog(
                        requireContext(),
                        uid,
                        0,
                        GiftListener(this)
                    ).show(childFragmentManager,"gift_msg_dialog")
                }
            }
        }
    }
}
