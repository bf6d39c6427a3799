package com.dranovio.chat.mvvm.message

import adapter.ItemViewDelegate
import android.view.View
import app.model.MessageData

/**
 * Long-press handler that routes a delete request to the delegate that owns the row. type selects
 * how delegate is cast.
 */
class MsgLongClickListener(
    private val delegate: ItemViewDelegate<*>,
    private val data: MessageData,
    private val position: Int,
    private val type: Int
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        when (type) {
            // Type 0 requires delegate to be a PicMsgDelegate.
            0 -> {
                (delegate as PicMsgDelegate).listener?.onMessageDeleteRequested(data, position)
            }

            else -> {
                (delegate as ReceiveVideoViewBinder).presenter?.onMessageDeleteRequested(data, position)
            }
        }
        // Returning true consumes the long press so no click fires after it.
        return true
    }

}
