/*
 * Click listener for the chat list. A click looks up the tapped message among the fragment's
 * adapter items. A long press is not consumed.
 */
package com.dranovio.chat.mvvm.message

import android.view.View
import adapter.ItemAdapter
import app.model.MessageData

class ChatItemClickListener(private val fragment: ChatFragment) : ItemAdapter.ItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        val data = fragment.messageAdapter?.items ?: return

        val message = data[position] as MessageData
    }


    /**
     * Returning false leaves the long press for other handlers.
     */
    override fun onItemLongClick(position: Int): Boolean = false

}
