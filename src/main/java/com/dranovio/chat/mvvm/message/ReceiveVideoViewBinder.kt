/*
 * Item delegate for MessageData whose type is 4, drawn with item_msg_receive_video. bind finds six
 * children and throws a NullPointerException naming the first missing one. It wraps the root and
 * those children in an ItemMsgReceiveVideoBinding. It then sets the avatar and the optional date
 * header, and wires the listeners. The wrapped binding goes to the tap listener on the play icon,
 * which gives that listener access to this row's views.
 */
package com.dranovio.chat.mvvm.message

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.MessageData
import app.ui.binding.ItemMsgReceiveVideoBinding
import app.ui.recycler.ItemViewDelegate
import app.ui.recycler.ViewHolder
import androidx.viewbinding.ViewBindings
import com.dranovio.chat.mvvm.detail.ChatClickListener
import com.dranovio.chat.mvvm.detail.ChatOpenListener
import com.dranovio.chat.stable.R
import com.facebook.drawee.view.SimpleDraweeView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReceiveVideoViewBinder(presenter: MessageActionHandler) : ItemViewDelegate<MessageData>, MessageBubbleProvider {

    /**
     * Fills the presenter property required by MessageBubbleProvider. The listeners below receive
     * this binder.
     */
    override val presenter: MessageActionListener = presenter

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
                        missingId = R.id.pic_img
                        val picImg = ViewBindings.findChildViewById(root, R.id.pic_img) as ImageView?
                        if (picImg != null) {
                            missingId = R.id.playvideo_img
                            val playvideoImg = ViewBindings.findChildViewById(root, R.id.playvideo_img) as ImageView?
                            if (playvideoImg != null) {
                                missingId = R.id.video_rl
                                val videoRl = ViewBindings.findChildViewById(root, R.id.video_rl) as RelativeLayout?
                                if (videoRl != null) {
                                    // The cast throws ClassCastException if the item root is not a
                                    // ConstraintLayout, so the layout's root must stay one.
                                    val itemBinding = ItemMsgReceiveVideoBinding(root as ConstraintLayout, dateTv, headImg, lineView, picImg, playvideoImg, videoRl)

                                    if (data.avatar != null) {
                                        headImg.setImageURI(data.avatar)
                                    }

                                    // Same date rule as the other binders: 0 hides the label and
                                    // the divider, and any other value is seconds formatted as
                                    // yyyy-MM-dd.
                                    if (data.date.toInt() == 0) {
                                        dateTv.visibility = View.GONE
                                        lineView.visibility = View.GONE
                                    } else {
                                        dateTv.visibility = View.VISIBLE
                                        lineView.visibility = View.VISIBLE
                                        val date = Date(1000L * data.date)
                                        dateTv.text = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)
                                    }

                                    // The avatar tap passes 2 together with the row's data.
                                    headImg.setOnClickListener(ChatOpenListener(this, 2, data))

                                    // The bubble container and the play icon each get a long-click
                                    // listener, of different classes but with the same data,
                                    // position and trailing 1.
                                    videoRl.setOnLongClickListener(MsgLongClickListener(this, data, position, 1))
                                    playvideoImg.setOnLongClickListener(MessageLongClickListener(this, data, position, 1))
                                    // Tapping the play icon hands ChatClickListener the data, the
                                    // value 4 and this row's binding.
                                    playvideoImg.setOnClickListener(ChatClickListener(data, 4, itemBinding))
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
     * This delegate claims only type 4.
     */
    override fun matchesItem(item: MessageData): Boolean = item.type == 4

    override fun getLayoutId(): Int = R.layout.item_msg_receive_video
}
