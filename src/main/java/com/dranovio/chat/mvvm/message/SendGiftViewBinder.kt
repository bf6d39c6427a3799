/*
 * Item delegate for MessageData whose type is 5, drawn with item_msg_send_gift. bind finds six
 * children in order and throws a NullPointerException naming the first missing one. It then fills
 * in the avatar, the date header, the gift icon and the count. A tap on the avatar and a
 * long-press on the message bubble are both wired to listeners that receive this binder and the
 * row's data.
 */
package com.dranovio.chat.mvvm.message

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.MessageData
import app.ui.recycler.ItemViewDelegate
import app.ui.recycler.ViewHolder
import androidx.viewbinding.ViewBindings
import com.dranovio.chat.mvvm.call.MultiActionClickListener
import com.dranovio.chat.stable.R
import com.facebook.drawee.view.SimpleDraweeView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SendGiftViewBinder(presenter: MessageActionHandler) : ItemViewDelegate<MessageData> {

    /**
     * Stores the constructor's handler under the MessageActionListener type, for the listeners
     * created in bind that receive this binder.
     */
    val presenter: MessageActionListener = presenter

    override fun bind(holder: ViewHolder, data: MessageData, position: Int) {
        val root = holder.itemView
        if (root != null) {
            var missingId = R.id.date_tv
            val dateTv = ViewBindings.findChildViewById(root, R.id.date_tv) as TextView?
            if (dateTv != null) {
                missingId = R.id.gift_icon
                val giftIcon = ViewBindings.findChildViewById(root, R.id.gift_icon) as SimpleDraweeView?
                if (giftIcon != null) {
                    missingId = R.id.giftcount_tv
                    val giftcountTv = ViewBindings.findChildViewById(root, R.id.giftcount_tv) as TextView?
                    if (giftcountTv != null) {
                        missingId = R.id.head_img
                        val headImg = ViewBindings.findChildViewById(root, R.id.head_img) as SimpleDraweeView?
                        if (headImg != null) {
                            missingId = R.id.line_view
                            val lineView = ViewBindings.findChildViewById(root, R.id.line_view) as View?
                            if (lineView != null) {
                                missingId = R.id.msgContent_rl
                                val msgContentRl = ViewBindings.findChildViewById(root, R.id.msgContent_rl) as LinearLayout?
                                if (msgContentRl != null) {
                                    // the item root must be a ConstraintLayout
                                    root as ConstraintLayout

                                    if (data.avatar != null) {
                                        headImg.setImageURI(data.avatar)
                                    }

                                    // A date of 0 hides the label and the divider. Otherwise the
                                    // seconds value is multiplied by 1000 and formatted as
                                    // yyyy-MM-dd in the device's time zone.
                                    if (data.date.toInt() == 0) {
                                        dateTv.visibility = View.GONE
                                        lineView.visibility = View.GONE
                                    } else {
                                        dateTv.visibility = View.VISIBLE
                                        lineView.visibility = View.VISIBLE
                                        val date = Date(1000L * data.date)
                                        dateTv.text = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)
                                    }

                                    // The avatar tap passes this binder, the value 3 and the row's
                                    // data.
                                    headImg.setOnClickListener(MultiActionClickListener(this, 3, data))

                                    // A null giftIcon leaves the image unchanged, so a recycled
                                    // row can still show the previous item's gift picture.
                                    if (null != data.giftIcon) {
                                        giftIcon.setImageURI(data.giftIcon)
                                    }

                                    // The count is written as plain text, so a giftCount of 3
                                    // shows "3". No prefix or pluralisation is added.
                                    giftcountTv.text = data.giftCount.toString()

                                    // Long-press on the bubble passes 2 as the last argument,
                                    // whereas the video binder passes 1.
                                    msgContentRl.setOnLongClickListener(MessageLongClickListener(this, data, position, 2))
                                    return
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
     * This delegate claims only type 5.
     */
    override fun matchesItem(item: MessageData): Boolean = item.type == 5

    override fun getLayoutId(): Int = R.layout.item_msg_send_gift
}
