/*
 * Binds one MessageSummary into a row of the conversation list, through the convert hook that
 * BaseRecyclerAdapter calls with the item_message_list_view layout. convert first finds every
 * required child view in a fixed order, and it throws at the end if any of them is absent. It then
 * fills in the avatar, name and date. Next it picks the preview area from msgType, either a text
 * line or the call-status group. Last, it shows or hides the count badge from roomId. Views come
 * from a recycled holder, so each branch sets visibility itself and never relies on what the
 * previous row left behind.
 */
package com.dranovio.chat.mvvm.message

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import app.model.MessageSummary
import app.ui.recycler.BaseRecyclerAdapter
import app.ui.recycler.ViewHolder
import androidx.viewbinding.ViewBindings
import app.util.TimeUtil
import com.dranovio.chat.stable.R
import com.facebook.drawee.view.SimpleDraweeView
import java.util.ArrayList

class MessageListAdapter(context: FragmentActivity, datas: ArrayList<MessageSummary>) : BaseRecyclerAdapter<MessageSummary>(context, R.layout.item_message_list_view, datas) {

    override fun convert(holder: ViewHolder, data: MessageSummary, position: Int) {
        val root = holder.itemView
        if (root != null) {
            // missingId is reassigned just before each lookup, so when a lookup returns null,
            // missingId still holds that view's id when control falls through to the throw. For
            // example, if head_img is absent, the exception names head_img, because every earlier
            // view was found.
            var missingId = R.id.call_status_img
            val callStatusImg = ViewBindings.findChildViewById(root, R.id.call_status_img) as ImageView?
            if (callStatusImg != null) {
                missingId = R.id.call_status_tv
                val callStatusTv = ViewBindings.findChildViewById(root, R.id.call_status_tv) as TextView?
                if (callStatusTv != null) {
                    missingId = R.id.date_tv
                    val dateTv = ViewBindings.findChildViewById(root, R.id.date_tv) as TextView?
                    if (dateTv != null) {
                        missingId = R.id.group_call
                        val groupCall = ViewBindings.findChildViewById(root, R.id.group_call) as Group?
                        if (groupCall != null) {
                            missingId = R.id.head_img
                            val headImg = ViewBindings.findChildViewById(root, R.id.head_img) as SimpleDraweeView?
                            if (headImg != null) {
                                missingId = R.id.msg_content_tv
                                val msgContentTv = ViewBindings.findChildViewById(root, R.id.msg_content_tv) as TextView?
                                if (msgContentTv != null) {
                                    missingId = R.id.name_tv
                                    val nameTv = ViewBindings.findChildViewById(root, R.id.name_tv) as TextView?
                                    if (nameTv != null) {
                                        missingId = R.id.unread_tv
                                        val unreadTv = ViewBindings.findChildViewById(root, R.id.unread_tv) as TextView?
                                        if (unreadTv != null) {
                                            // the item root must be a ConstraintLayout
                                            root as ConstraintLayout

                                            // With a null header the image is left untouched, so a
                                            // recycled row keeps the avatar of the item it showed
                                            // before.
                                            if (data.header != null) {
                                                headImg.setImageURI(data.header)
                                            }

                                            nameTv.text = data.name

                                            dateTv.text = data.lastDate

                                            // Only msgType 22 shows the call group and hides the
                                            // text line. Every other branch hides the group and
                                            // decides the text line on its own.
                                            when (data.msgType) {
                                                // Types 2 to 5 show the text line but blank it,
                                                // which clears any text a recycled row still held.
                                                2, 3, 4, 5 -> {
                                                    groupCall.visibility = View.GONE
                                                    msgContentTv.visibility = View.VISIBLE
                                                    msgContentTv.text = ""
                                                }
                                                // Types 21 and 23 to 26 are handled exactly like 2
                                                // to 5. Type 22, although it falls in this range,
                                                // has its own branch.
                                                21, 23, 24, 25, 26 -> {
                                                    groupCall.visibility = View.GONE
                                                    msgContentTv.visibility = View.VISIBLE
                                                    msgContentTv.text = ""
                                                }
                                                6 -> {
                                                    groupCall.visibility = View.GONE
                                                    msgContentTv.visibility = View.VISIBLE
                                                    // Type 6 shows a fixed literal string instead of
                                                    // lastBody.
                                                    msgContentTv.text = "\uD83D\uDC4B"
                                                }
                                                22 -> {
                                                    groupCall.visibility = View.VISIBLE
                                                    msgContentTv.visibility = View.GONE
                                                    // A minLevel of 0 gives the green icon, and maxLevel
                                                    // then picks the label. With minLevel 0 and maxLevel
                                                    // 0 the label is video_chat_str. With minLevel 0 and
                                                    // maxLevel 65 the label is last_call_time filled
                                                    // with formatCallDuration(65). Any nonzero minLevel
                                                    // gives the red icon and the failure text, whatever
                                                    // maxLevel is.
                                                    if (data.minLevel == 0) {
                                                        callStatusImg.setImageResource(R.drawable.icon_call_status_green)
                                                        if (data.maxLevel == 0) {
                                                            callStatusTv.text = callStatusTv.context.getString(R.string.video_chat_str)
                                                        } else {
                                                            // last_call_time is used as a String.format pattern,
                                                            // so it must contain a placeholder that accepts the
                                                            // String returned by formatCallDuration.
                                                            callStatusTv.text = String.format(callStatusTv.context.getString(R.string.last_call_time), TimeUtil.formatCallDuration(data.maxLevel))
                                                        }
                                                    } else {
                                                        callStatusImg.setImageResource(R.drawable.icon_call_status_red)
                                                        callStatusTv.text = callStatusTv.context.getString(R.string.video_chat_fail_str)
                                                    }
                                                }
                                                else -> {
                                                    groupCall.visibility = View.GONE
                                                    // TextUtils.isEmpty is true for both null and "", so
                                                    // a missing body hides the line entirely instead of
                                                    // leaving an empty gap.
                                                    if (TextUtils.isEmpty(data.lastBody)) {
                                                        msgContentTv.visibility = View.GONE
                                                    } else {
                                                        msgContentTv.visibility = View.VISIBLE
                                                        msgContentTv.text = data.lastBody
                                                    }
                                                }
                                            }

                                            //未读数
                                            if (data.roomId == 0) {
                                                // A roomId of 0 hides the badge and returns early,
                                                // skipping the text and background updates below.
                                                unreadTv.visibility = View.GONE
                                                return
                                            }
                                            unreadTv.visibility = View.VISIBLE
                                            unreadTv.text = data.roomId.toString()

                                            // Values below 10 get the single-digit background, and
                                            // 10 or more get the wider one. For example, 9 uses
                                            // shape_unread_msg_bg and 12 uses
                                            // shape_unread_more_msg_bg. Negative values also take
                                            // the first one.
                                            if (data.roomId < 10) {
                                                unreadTv.setBackgroundResource(R.drawable.shape_unread_msg_bg)
                                            } else {
                                                unreadTv.setBackgroundResource(R.drawable.shape_unread_more_msg_bg)
                                            }
                                            // Returning here skips the throw. The code below is
                                            // reached only when a lookup returned null.
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName returns the full package:type/name form of the id, so the message
            // identifies exactly which layout entry is missing.
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

}
