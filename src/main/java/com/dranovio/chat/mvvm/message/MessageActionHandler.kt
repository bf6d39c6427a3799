/*
 * Carries out row actions for the chat fragment. Tapping another user's avatar hides the keyboard
 * and opens that user's host detail screen. A delete request shows a DeleteMsgDialog. Its callback
 * removes the row from the fragment's message list and redraws the whole adapter.
 */
package com.dranovio.chat.mvvm.message

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.HostInfoActivity
import app.model.MessageData

class MessageActionHandler(private val fragment: ChatFragment) : MessageActionListener {
    override fun onAvatarClick(item: MessageData) {
        // Own avatar opens nothing
        if (item.senderUid == AppPrefs.getUid()) {
            return
        }
        val edit = fragment.mViewBinding.msgEdit
        val inputMethodManager = fragment.requireActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is closed before the new screen starts, so it does not stay up over it.
        inputMethodManager.hideSoftInputFromWindow(edit.windowToken, 0)

        HostInfoActivity.Navigator.start(fragment.requireActivity(), item.senderUid)
    }

    override fun onMessageDeleteRequested(item: MessageData, position: Int) {
        // For own messages the dialog gets two empty strings. For other users' messages it gets
        // the message content.
        if (item.isOwn) {
            DeleteMsgDialog("", "", selectCallBack = {
                fragment.messages.removeAt(position)
                fragment.messageAdapter?.notifyDataSetChanged()
            }).show(fragment.childFragmentManager, "delete_msg_dialog")
        } else {
            DeleteMsgDialog(content = item.content, selectCallBack = {
                fragment.messages.removeAt(position)
                fragment.messageAdapter?.notifyDataSetChanged()
            }).show(fragment.childFragmentManager, "delete_msg_dialog")
        }
    }
}
