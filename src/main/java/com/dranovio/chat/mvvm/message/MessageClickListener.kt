package com.dranovio.chat.mvvm.message

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.model.MessageData
import com.dranovio.chat.mvvm.common.AppPrefs
import kotlinx.coroutines.launch
import records.ShipTo

/**
 * Chat screen buttons: action 0 is the back button (closes the chat page), action 1 sends the
 * text typed in msgEdit to the peer.
 */
class MessageClickListener(val fragment: ChatFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.activity?.finish()
            else -> {
                val edit = fragment.mViewBinding.msgEdit
                val text = edit.text.toString().trim()
                // Whitespace-only input trims to empty, so nothing is added or sent.
                if (TextUtils.isEmpty(text)) return
                // The row is shown at once as sending; the clientId lets the ack find it again.
                val clientId = System.currentTimeMillis().toString()
                val messageData = MessageData()
                messageData.type = 0
                messageData.fromUid = AppPrefs.userId()
                messageData.nickname = AppPrefs.userName()
                messageData.avatar = AppPrefs.userAvatar()
                messageData.content = text
                // Seconds, not milliseconds; the same value goes out as postTime.
                messageData.time = System.currentTimeMillis() / 1000
                messageData.clientId = clientId
                messageData.sending = true
                fragment.messages.add(messageData)
                // Inserted before the scroll, so the new last position exists when it is scrolled
                // to.
                fragment.messageAdapter?.notifyItemInserted(fragment.messages.size - 1)
                fragment.mViewBinding.recyclerView.scrollToPosition(fragment.messages.size - 1)
                // Cleared before the request, so the text is not put back if the send fails.
                edit.setText("")
                // ShipTo carries the text request: street the receiver, weight the type (1 text),
                // country the client id and city the text.
                val req = ShipTo(street = fragment.uid, weight = 1, postTime = messageData.time,
                    country = clientId, city = text)
                // lifecycleScope cancels this request if the fragment is destroyed first.
                fragment.lifecycleScope.launch {
                    fragment.viewModel.sendTxtMsg(req)
                }
            }
        }
    }
}
