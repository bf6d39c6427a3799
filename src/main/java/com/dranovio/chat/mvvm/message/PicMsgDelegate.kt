/*
 * Renders picture messages (type 2) as rows of a delegate-based list adapter. The adapter picks
 * this delegate through matchesItem, inflates the layout from getLayoutId, then calls bind for
 * each row. bind fills in the avatar, an optional date header and the picture. It then hands taps
 * on the picture to ChatOpenListener and long presses to MsgLongClickListener with type 0.
 * MsgLongClickListener casts back to this class and calls listener to request deletion.
 */
package com.dranovio.chat.mvvm.message

import adapter.ItemViewDelegate
import adapter.ViewHolder
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.MessageData
import app.ui.binding.ListItemBinding
import com.dranovio.chat.mvvm.detail.ChatOpenListener
import com.dranovio.chat.stable.R
import com.dranovio.chat.utils.ImageUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PicMsgDelegate(listener: MessageActionHandler?) : ItemViewDelegate<Any> {

    /**
     * MsgLongClickListener reads this field; when it is null, long presses do nothing.
     */
    val listener: MessageActionListener? = listener

    override fun getLayoutId(): Int {
        return R.layout.item_msg_receive_pic
    }

    /**
     * The cast is unchecked, so an item that is not MessageData throws ClassCastException.
     */
    override fun matchesItem(item: Any): Boolean {
        val messageData = item as MessageData
        return messageData.type == 2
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
        val picImg = itemView.findViewById<ImageView>(R.id.pic_img)
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.pic_img))
        val binding = ListItemBinding(
            itemView as ConstraintLayout,
            dateTv,
            headImg,
            lineView,
            picImg
        )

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
            // time is in seconds, so it is multiplied by 1000 for Date; e.g. 86400 becomes
            // 86400000 ms, shown as yyyy-MM-dd in the default time zone.
            val date = Date(messageData.time * 1000)
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            dateTv.text = sdf.format(date)
        }

        val url = messageData.picUrl

        // A null or empty picUrl skips loading and leaves picImg untouched.
        if (!TextUtils.isEmpty(url)) {
            // onlyScaleDown stops the 3000x3000 resize from enlarging images that are already
            // smaller than that.
            Picasso
                .get()
                .load(url)
                .transform(ImageUtils.PicTransformation())
                .resize(3000, 3000)
                .onlyScaleDown()
                .into(picImg)
        }

        picImg.setOnClickListener(
            ChatOpenListener(
                messageData,
                1,
                binding
            )
        )

        // Type 0 makes MsgLongClickListener cast this delegate to PicMsgDelegate and pass the
        // message and position to its listener.
        picImg.setOnLongClickListener(
            MsgLongClickListener(
                this,
                messageData,
                position,
                0
            )
        )
    }

}
