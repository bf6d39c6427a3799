/*
 * Handles taps and long presses on message rows. A tap sets the item's roomId to 0 and redraws
 * that row, then opens screen 110 with the item's accountId as other_uid when that id is present.
 * A long press shows a delete dialog whose callback removes the row.
 */
package com.dranovio.chat.mvvm.message

import adapter.ItemAdapter
import android.os.Bundle
import android.view.View
import com.dranovio.chat.mvvm.base.BaseFragmentActivity

class MessageItemClickListener(private val fragment: MessageFragment) :
    ItemAdapter.ItemClickListener {

    override fun onItemClick(view: View?, position: Int) {
        val items = fragment.adapter?.items
        val listSize = items?.size ?: 0
        // Positions at or past the item count are ignored, including when the adapter or its list
        // is missing, which counts as size 0.
        if (position < listSize) {
            val messageSummary = items?.get(position)
            if (messageSummary != null) {
                messageSummary.roomId = 0
                fragment.adapter?.notifyItemChanged(position)
            }

            if (messageSummary != null && messageSummary.accountId != null) {
                fragment.skipNextRefresh = true
                val bundle = Bundle().apply {
                    putString("other_uid", messageSummary.accountId)
                }

                BaseFragmentActivity.Launcher.startWithExtras(fragment.requireContext(), 110, bundle)
            }
        }
    }

    override fun onItemLongClick(position: Int): Boolean {
        val messageSummary = fragment.adapter?.items?.get(position)
        DeleteMsgDialog(messageSummary?.accountId, null, {
            // Removes the long-pressed position from messageList, not from adapter.items, then
            // redraws every row.
            fragment.messageList.removeAt(position)
            fragment.adapter?.notifyDataSetChanged()
        }, 2).show(fragment.childFragmentManager, "del_m_dialog")
        return false
    }
}
