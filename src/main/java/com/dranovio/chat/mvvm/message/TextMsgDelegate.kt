/*
 * Renders text messages (type 8) as list rows. The adapter picks this delegate through
 * matchesItem, inflates getLayoutId and calls bind for each row. bind fills in the avatar, an
 * optional date header and the message text. It then sets a long press on the text to request
 * deletion and passes avatar taps to ChatClickListener. Unlike PicMsgDelegate, the long press
 * calls listener directly in a lambda rather than going through MsgLongClickListener.
 */
package com.dranovio.chat.mvvm.message

import adapter.ItemViewDelegate
import adapter.ViewHolder
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.MessageData
import com.dranovio.chat.mvvm.detail.ChatClickListener
import com.dranovio.chat.stable.R
import com.facebook.drawee.view.SimpleDraweeView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TextMsgDelegate(listener: MessageActionHandler?) : ItemViewDelegate<Any>, MessageItemProvider {

    /**
     * Overrides MessageItemProvider's listener; when it is null, the long press does nothing but
     * is still consumed.
     */
    override val listener: MessageActionListener? = listener

    override fun getLayoutId(): Int {
        return R.layout.item_msg_hh_txt
    }

    override fun matchesItem(item: Any): Boolean {
        // The cast is unchecked, so an item that is not MessageData throws ClassCastException.
        val messageData = item as MessageData
        return messageData.type == 8
    }

    override fun bind(
        holder: ViewHolder,
        item: Any,
        position: Int
    ) {

        val messageData = item as MessageData

        val itemView = holder.itemView ?: return

        val dateTv = itemView.findViewById<TextView>(R.id.date_tv)
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.date_tv))
        val headImg = itemView.findViewById<SimpleDraweeView>(R.id.head_img)
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.head_img))
        val lineView = itemView.findViewById<View>(R.id.line_view)
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.line_view))
        val msgContentLL = itemView.findViewById<LinearLayout>(R.id.msgContent_rl)
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.msgContent_rl))
        val msgTv = itemView.findViewById<TextView>(R.id.msg_tv)
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.msg_tv))
        // the item layout's root must be a ConstraintLayout
        itemView as ConstraintLayout

        messageData.avatarUrl?.let {
            headImg.setImageURI(messageData.avatarUrl)
        }

        // A time of 0 hides both the date text and the divider line.
        if (messageData.time.toInt() == 0) {
            dateTv.visibility = View.GONE
            lineView.visibility = View.GONE
        } else {
            dateTv.visibility = View.VISIBLE
            lineView.visibility = View.VISIBLE
            // time is in seconds, so it is multiplied by 1000; e.g. 86400 becomes 86400000 ms,
            // formatted as yyyy-MM-dd in the default time zone.
            val date = Date(messageData.time * 1000)
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            dateTv.text = sdf.format(date)
        }

        msgTv.text = messageData.content
        // A long press on the text asks to delete the message.
        msgTv.setOnLongClickListener {
            listener?.onMessageDeleteRequested(messageData, position)
            // Returning true consumes the long press.
            true
        }

        // The avatar tap passes this delegate, the code 3 and the message to ChatClickListener.
        headImg.setOnClickListener(
            ChatClickListener(
                this,
                3,
                messageData
            )
        )
    }

}
