package tasks

import app.model.MessageData
import chat.call.item.CallMessage
import com.dranovio.chat.mvvm.call.CallFragment
import com.dranovio.chat.mvvm.message.ChatFragment
import model.ImAck
import model.ImBusinessMessage

/** Socket events posted to a screen's view queue, so they run on the main thread; [kind] selects the branch. */
class AckTask(
    val first: Any,
    val kind: Int,
    val second: Any
) : Runnable {

    override fun run() {
        when (kind) {
            5 -> {
                // An in-call business message from the host goes through the call's new-message
                // stream, whose observer appends it to the message list and scrolls to it; a text
                // is then translated.
                val message = first as ImBusinessMessage
                // A kind paired with the wrong argument types throws ClassCastException here.
                val fragment = second as CallFragment
                // A non-zero giftId makes a gift row (type 101 with the gift fields); 0 makes a
                // plain text row (type 1).
                val item = if (message.giftId != 0) {
                    CallMessage(
                        101,
                        101,
                        message.name,
                        message.head,
                        message.msgId,
                        message.content,
                        hostName = message.name,
                        giftNum = message.giftNum,
                        giftIcon = message.giftIcon,
                        giftName = message.giftName,
                        giftId = message.giftId
                    )
                } else {
                    CallMessage(1, 1, message.name, message.head, message.msgId, message.content)
                }
                fragment.viewModel.messages.value = item
                // Only text rows are translated; gift rows never reach handleReceived.
                if (message.giftId == 0) fragment.viewModel.handleReceived(item)
            }

            6 -> {
                // A new message from the open chat's peer is appended at the bottom of the list.
                val ack = first as ImAck
                val fragment = second as ChatFragment
                val data = MessageData()
                data.fromUid = ack.from
                data.nickname = ack.name
                data.avatar = ack.head
                data.content = ack.msg
                data.time = ack.date.toLong()
                data.clientId = ack.msgId
                // Maps ack type to view type: 3 becomes 2, 4 stays 4, and anything else becomes a
                // text row (1).
                data.viewType = when (ack.type) {
                    3 -> 2
                    4 -> 4
                    else -> 1
                }
                fragment.messages.add(data)
                // The insert is notified before the scroll so the adapter knows the new last
                // position; with a null adapter only the list grows.
                fragment.messageAdapter?.notifyItemInserted(fragment.messages.size - 1)
                fragment.scrollToBottomPending = true
                fragment.mViewBinding.recyclerView.scrollToPosition(fragment.messages.size - 1)
            }

            else -> {
                // The host's answer to the call: type 1 accepts it, type 8 refuses or hangs up,
                // which ends the call and closes the screen.
                val fragment = first as CallFragment
                val ack = second as ImAck
                // Ack types other than 1 and 8 are ignored.
                if (ack.type == 1) {
                    fragment.viewModel.updateRemoteState(ac = true)
                } else if (ack.type == 8) {
                    fragment.viewModel.hangUp(true)
                }
            }
        }
    }
}

/** The call screen's business-message task (AckTask kind 5). */
typealias MessageTask = AckTask

/** The call screen's call-event task (AckTask kind 13). */
typealias CallEventTask = AckTask
