/*
 * Binds the chat list's call-history rows, which are messages of type 6. A date header and its
 * divider show only when the message has a timestamp. callStatus picks a green or red status icon
 * and the matching text. A long press goes through MessageLongClickListener with kind 0, which
 * sends a delete request to this delegate's listener.
 */
package com.dranovio.chat.mvvm.message

import android.view.View
import adapter.ItemViewDelegate
import adapter.ViewHolder
import com.dranovio.chat.stable.R
import com.dranovio.chat.stable.databinding.ItemMsgCallHistoryBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.model.MessageData
import util.formatDuration

class CallHistoryItemDelegate(handler: MessageActionHandler?) : ItemViewDelegate<MessageData> {

    /**
     * Public so MessageLongClickListener can reach it after casting the delegate back. If it is
     * null, long presses on these rows do nothing.
     */
    val listener: MessageActionListener? = handler

    override fun getLayoutId(): Int = R.layout.item_msg_call_history

    override fun isForViewType(item: MessageData): Boolean = item.type == 6

    override fun bindView(holder: ViewHolder, data: MessageData, position: Int) {
        // Without an item view there is nothing to bind, so the row keeps whatever it showed
        // before.
        val root: View = holder.itemView ?: return
        val binding = ItemMsgCallHistoryBinding.bind(root)

        val callMsgTv = binding.callMsgTv
        val callStatusImg = binding.callStatusImg
        val dateTv = binding.dateTv
        val lineView = binding.lineView
        val msgCallLl = binding.msgCallLl

        // Both branches set visibility because rows are recycled. A header hidden for one message
        // would otherwise stay hidden for the next.
        if (data.timestamp.toInt() == 0) {
            dateTv.visibility = View.GONE
            lineView.visibility = View.GONE
        } else {
            dateTv.visibility = View.VISIBLE
            lineView.visibility = View.VISIBLE
            // The timestamp is in seconds and Date needs milliseconds, so 1700000000 becomes
            // 1700000000000. Locale.ENGLISH keeps the digits ASCII whatever the device language.
            dateTv.text = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(data.timestamp * 1000))
        }

        // Only status 0 counts as a completed call. Any other value gets the red icon and the
        // failure text.
        if (data.callStatus == 0) {
            callStatusImg.setImageResource(R.drawable.icon_call_status_green)
            // A zero duration shows the plain video-chat text. Otherwise the formatted duration is
            // filled into the last_call_time template.
            if (data.callDuration == 0L) {
                callMsgTv.text = callMsgTv.context.getString(R.string.video_chat_str)
            } else {
                val template = callMsgTv.context.getString(R.string.last_call_time)
                callMsgTv.text = String.format(template, formatDuration(data.callDuration))
            }
        } else {
            callStatusImg.setImageResource(R.drawable.icon_call_status_red)
            callMsgTv.text = callMsgTv.context.getString(R.string.video_chat_fail_str)
        }

        // The position is captured at bind time, so it stays right only until the list is rebound.
        msgCallLl.setOnLongClickListener(MessageLongClickListener(this, data, position, 0))
    }
}
