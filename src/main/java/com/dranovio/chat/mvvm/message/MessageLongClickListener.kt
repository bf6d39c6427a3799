/*
 * One long-click listener shared by several row binders. kind selects what the owner is cast to: 0
 * means CallHistoryItemDelegate, 1 means ReceiveVideoViewBinder, and any other value means
 * SendGiftViewBinder. That binder's handler then receives the delete request.
 */
package com.dranovio.chat.mvvm.message

import android.view.View
import adapter.ItemViewDelegate
import app.model.MessageData

class MessageLongClickListener(
    private val owner: ItemViewDelegate<*>,
    private val message: MessageData,
    private val position: Int,
    private val kind: Int
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        when (kind) {
            // kind must match the real type of owner, or the cast throws ClassCastException.
            0 -> (owner as CallHistoryItemDelegate).listener?.onMessageDeleteRequested(message, position)
            1 -> (owner as ReceiveVideoViewBinder).presenter?.onMessageDeleteRequested(message, position)
            else -> (owner as SendGiftViewBinder).presenter?.onMessageDeleteRequested(message, position)
        }
        // Returning true consumes the press, so no normal click follows it.
        return true
    }
}
