/*
 * Turns a long press into a delete request sent to the binder's presenter, if it has one.
 */
package com.dranovio.chat.mvvm.message

import android.view.View
import app.model.MessageData

class MsgDeleteLongClickListener(
    private val binder: ReceiveTextViewBinder,
    private val data: MessageData,
    private val position: Int
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        binder.presenter?.onMessageDeleteRequested(data, position)
        // Returning true consumes the long press.
        return true
    }

}
