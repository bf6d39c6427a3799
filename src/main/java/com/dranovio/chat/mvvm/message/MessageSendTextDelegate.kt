/*
 * Binds an outgoing text message, a MessageData with type 0, to its row. Required child views are
 * looked up first, and a missing one aborts with a NullPointerException that names its resource.
 * Then the avatar, text, date and translation are filled in, and the date and translation rows are
 * hidden when their value is zero or empty. Avatar taps go to ChatClickListener with code 5, and a
 * long press on the text is sent to the action handler as a delete request.
 */
package com.dranovio.chat.mvvm.message

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranovio.chat.mvvm.detail.ChatClickListener
import com.dranovio.chat.stable.R
import com.facebook.drawee.view.SimpleDraweeView
import adapter.ItemViewDelegate
import adapter.ViewHolder
import app.model.MessageData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Delegate for rendering outgoing (sent) text messages.
 * Corresponds to message type 0.
 */
class MessageSendTextDelegate(handler: MessageActionHandler) : ItemViewDelegate<Any>, MessageCardProvider {

    /**
     * The handler passed to the constructor is exposed as the MessageCardProvider listener that
     * receives delete requests.
     */
    override val listener: MessageActionListener? = handler

    override fun convert(holder: ViewHolder?, item: Any?, position: Int) {
        val data = item as MessageData
        // A null holder means there is nothing to bind, so the method returns before touching any
        // view.
        val itemView = holder?.itemView ?: return

        val dateTv = itemView.findViewById<TextView>(R.id.date_tv)
            ?: throw missingViewException(itemView, R.id.date_tv)
        val headImg = itemView.findViewById<SimpleDraweeView>(R.id.head_img)
            ?: throw missingViewException(itemView, R.id.head_img)
        val lineView = itemView.findViewById<View>(R.id.line_view)
            ?: throw missingViewException(itemView, R.id.line_view)
        itemView.findViewById<LinearLayout>(R.id.msgContent_rl)
            ?: throw missingViewException(itemView, R.id.msgContent_rl)
        val msgTv = itemView.findViewById<TextView>(R.id.msg_tv)
            ?: throw missingViewException(itemView, R.id.msg_tv)
        val transLine = itemView.findViewById<View>(R.id.trans_line)
            ?: throw missingViewException(itemView, R.id.trans_line)
        val transTv = itemView.findViewById<TextView>(R.id.trans_tv)
            ?: throw missingViewException(itemView, R.id.trans_tv)
        // The layout root is expected to be a ConstraintLayout
        itemView as ConstraintLayout

        data.getAvatarUrl()?.let { headImg.setImageURI(it) }
        msgTv.text = data.getContent().toString()

        if (data.getTime().toInt() == 0) {
            dateTv.visibility = View.GONE
            lineView.visibility = View.GONE
        } else {
            dateTv.visibility = View.VISIBLE
            lineView.visibility = View.VISIBLE
            // getTime() holds seconds, so for example 90 becomes 90000 milliseconds before
            // formatting.
            val millis = 1000L * data.getTime()
            // Locale.ENGLISH fixes how digits and the pattern are rendered, but the date is still
            // computed in the device's default time zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            dateTv.text = sdf.format(Date(millis))
        }

        if (TextUtils.isEmpty(data.getTranslation())) {
            transTv.visibility = View.GONE
            transLine.visibility = View.GONE
        } else {
            transTv.visibility = View.VISIBLE
            transLine.visibility = View.VISIBLE
            transTv.text = data.getTranslation()
        }

        headImg.setOnClickListener(ChatClickListener(this, 5, data))
        msgTv.setOnLongClickListener {
            // Uses the position given to this bind, and returning true consumes the long press so
            // no click follows it.
            listener?.onMessageDeleteRequested(data, position)
            true
        }
    }

    /**
     * Casts every item to MessageData, so any other item type throws ClassCastException here.
     */
    override fun isForViewType(item: Any?) = (item as MessageData).type == 0

    override fun getItemLayoutId() = R.layout.item_msg_send_txt

    private fun missingViewException(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
