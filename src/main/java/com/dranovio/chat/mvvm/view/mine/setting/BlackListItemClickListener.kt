/*
 * Row click handler for the block-list adapter; a long press returns false, so it is left
 * unconsumed.
 */
package com.dranovio.chat.mvvm.view.mine.setting

import android.view.View
import model.UserItem
import adapter.ItemAdapter

class BlackListItemClickListener(val host: BlackListFragment) : ItemAdapter.ItemClickListener {
    override fun onItemClick(view: View?, position: Int) {
        val action = view?.id
        val rows = host.adapter?.data
        if (rows != null) {
            val entry = rows[position] as UserItem?
        }
    }

    override fun onItemLongClick(position: Int): Boolean {
        return false
    }
}
