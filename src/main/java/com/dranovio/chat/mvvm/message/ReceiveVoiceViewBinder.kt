/*
 * Item delegate for MessageData whose type is 3, drawn with item_msg_receive_voice. bind finds the
 * required children in order and throws a NullPointerException naming the first missing one. It
 * then sets the avatar, shows or hides the date header, attaches the avatar tap listener and
 * writes the voice length. No long-click listener is attached here, unlike the text, video and
 * gift binders.
 */
package com.dranovio.chat.mvvm.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.MessageData
import app.ui.recycler.ItemViewDelegate
import app.ui.recycler.ViewHolder
import androidx.viewbinding.ViewBindings
import com.dranovio.chat.mvvm.detail.ChatOpenListener
import com.dranovio.chat.stable.R
import com.facebook.drawee.view.SimpleDraweeView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReceiveVoiceViewBinder(presenter: MessageActionHandler) : ItemViewDelegate<MessageData>, MessageEntryProvider {

    /**
     * Fills the presenter property required by MessageEntryProvider. The avatar listener receives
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
                        missingId = R.id.voice_img
                        // voice_img is only checked for presence and is never updated during bind.
                        if ((ViewBindings.findChildViewById(root, R.id.voice_img) as ImageView?) != null) {
                            missingId = R.id.voice_length_tv
                            val voiceLengthTv = ViewBindings.findChildViewById(root, R.id.voice_length_tv) as TextView?
                            if (voiceLengthTv != null) {
                                // the item root must be a ConstraintLayout
                                root as ConstraintLayout

                                if (data.avatar != null) {
                                    headImg.setImageURI(data.avatar)
                                }

                                // A date of 0 hides the label and the divider. Any other value is
                                // treated as seconds, so 86400 becomes a Date 86,400,000 ms after
                                // the epoch and is shown as yyyy-MM-dd.
                                if (data.date.toInt() == 0) {
                                    dateTv.visibility = View.GONE
                                    lineView.visibility = View.GONE
                                } else {
                                    dateTv.visibility = View.VISIBLE
                                    lineView.visibility = View.VISIBLE
                                    val date = Date(1000L * data.date)
                                    dateTv.text = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)
                                }

                                // This avatar tap passes 3, whereas the video binder passes 2.
                                headImg.setOnClickListener(ChatOpenListener(this, 3, data))

                                // voiceLength is assigned last and directly, with no empty check,
                                // so a recycled row always gets the current item's value.
                                voiceLengthTv.text = data.voiceLength
                                return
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
     * This delegate claims only type 3.
     */
    override fun matchesItem(item: MessageData): Boolean = item.type == 3

    override fun getLayoutId(): Int = R.layout.item_msg_receive_voice
}
