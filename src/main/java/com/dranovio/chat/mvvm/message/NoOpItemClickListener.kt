/*
 * Ignores item clicks and consumes every long press by returning true.
 */
package com.dranovio.chat.mvvm.message

import android.view.View
import adapter.ItemAdapter

class NoOpItemClickListener : ItemAdapter.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
    }


    override fun onItemLongClick(position: Int): Boolean = true

}
