/*
 * Shows a list of MessageData by registering eight view delegates with the base ItemAdapter, all
 * given the same MessageActionHandler, so actions from any row reach one handler.
 */
package com.dranovio.chat.mvvm.message

import adapter.ItemAdapter
import androidx.fragment.app.FragmentActivity
import app.model.MessageData

class MessageAdapter(
    context: FragmentActivity,
    datas: ArrayList<MessageData>,
    handler: MessageActionHandler
) : ItemAdapter<MessageData>(context, datas) {

    init {
        addDelegate(ReceiveTextViewBinder(handler))
        addDelegate(MessageSendTextDelegate(handler))
        addDelegate(PicMsgDelegate(handler))
        addDelegate(ReceiveVideoViewBinder(handler))
        addDelegate(ReceiveVoiceViewBinder(handler))
        addDelegate(CallHistoryItemDelegate(handler))
        addDelegate(SendGiftViewBinder(handler))
        addDelegate(TextMsgDelegate(handler))
    }

}
