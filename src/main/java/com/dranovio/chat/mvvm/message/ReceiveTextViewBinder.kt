/*
 * Item delegate for MessageData whose type is 1, drawn with item_msg_receive_txt. bind finds each
 * required child in a fixed order and throws a NullPointerException naming the first one that is
 * missing. It then fills in the avatar, message text, an optional date header and an optional
 * translation line, and attaches click and long-click listeners. Those listeners receive this
 * binder together with the row's data and, for long-click, its position. Every visibility is set
 * on each bind, because holders are reused across rows.
 */
package com.dranovio.chat.mvvm.message

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.MessageData
import app.ui.recycler.ItemViewDelegate
import app.ui.recycler.ViewHolder
import androidx.viewbinding.ViewBindings
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.DetailActionListener
import com.dranovio.chat.stable.R
import com.facebook.drawee.view.SimpleDraweeView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReceiveTextViewBinder(presenter: MessageActionHandler) : ItemViewDelegate<MessageData> {

    /**
     * Stores the constructor's handler under the MessageActionListener type. That assignment
     * compiles only because MessageActionHandler is a MessageActionListener.
     */
    val presenter: MessageActionListener = presenter

    override fun bind(holder: ViewHolder, data: MessageData, position: Int) {
        val root = holder.itemView
        if (root != null) {
            var missingId = R.id.date_tv
            val dateTv = ViewBindings.findChildViewById(root, R.id.date_tv) as TextView?
            if (dateTv != null) {
                missingId = R.id.head_img
                val headImg = ViewBindings.findChildViewById(root, R.id.head_img) as SimpleDraweeView?
                if (headImg != null) {
                    missingId = R.id.line_view
                    val lineView = ViewBindings.findChildViewById(root, R.id.line_view) as View?
                    if (lineView != null) {
                        missingId = R.id.msgContent_rl
                        // msgContent_rl is only checked for presence and is not used after this
                        // check.
                        if ((ViewBindings.findChildViewById(root, R.id.msgContent_rl) as LinearLayout?) != null) {
                            missingId = R.id.msg_tv
                            val msgTv = ViewBindings.findChildViewById(root, R.id.msg_tv) as TextView?
                            if (msgTv != null) {
                                missingId = R.id.trans_line
                                val transLine = ViewBindings.findChildViewById(root, R.id.trans_line) as View?
                                if (transLine != null) {
                                    missingId = R.id.trans_tv
                                    val transTv = ViewBindings.findChildViewById(root, R.id.trans_tv) as TextView?
                                    if (transTv != null) {
                                        // the item root must be a ConstraintLayout
                                        root as ConstraintLayout

                                        if (data.avatar != null) {
                                            headImg.setImageURI(data.avatar)
                                        }

                                        msgTv.text = data.content.toString()

                                        // A date of 0 hides both the date label and the divider
                                        // line. Otherwise date is taken as seconds and multiplied
                                        // by 1000 for Date. For example, 86400 becomes 86,400,000
                                        // ms and formats as 1970-01-02 in a UTC zone.
                                        // SimpleDateFormat uses the device's default time zone, so
                                        // the printed day can shift.
                                        if (data.date.toInt() == 0) {
                                            dateTv.visibility = View.GONE
                                            lineView.visibility = View.GONE
                                        } else {
                                            dateTv.visibility = View.VISIBLE
                                            lineView.visibility = View.VISIBLE
                                            val date = Date(1000L * data.date)
                                            dateTv.text = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)
                                        }

                                        // The translation shows only when the local switch is on
                                        // and translation is non-empty. Its text and divider are
                                        // always toggled together.
                                        if (AppPrefs.isLocalTransSwitchOn()) {
                                            if (TextUtils.isEmpty(data.translation)) {
                                                transTv.visibility = View.GONE
                                                transLine.visibility = View.GONE
                                            } else {
                                                transTv.visibility = View.VISIBLE
                                                transLine.visibility = View.VISIBLE
                                                transTv.text = data.translation
                                            }
                                        } else {
                                            transTv.visibility = View.GONE
                                            transLine.visibility = View.GONE
                                        }

                                        // New listeners are built on every bind, because a
                                        // recycled holder must carry the current row's data and
                                        // position, not those of its last row.
                                        headImg.setOnClickListener(DetailActionListener(this, 2, data))
                                        msgTv.setOnLongClickListener(MsgDeleteLongClickListener(this, data, position))
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * This delegate claims only type 1. The other binders here match 3, 4 and 5.
     */
    override fun matchesItem(item: MessageData): Boolean = item.type == 1

    override fun getLayoutId(): Int = R.layout.item_msg_receive_txt
}
