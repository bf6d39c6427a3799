/*
 * Binds CounterState items to item_g_list rows, showing only value as the cover image URI. Unlike
 * BigListAdapter, it ignores prefix.
 */
package com.dranovio.chat.mvvm.view.mine

import android.content.Context
import adapter.BaseRecyclerAdapter
import com.dranovio.chat.stable.R
import com.dranovio.chat.stable.databinding.ItemGListBinding
import adapter.ViewHolder
import records.CounterState

class ListAdapter(context: Context, datas: ArrayList<Any>) : BaseRecyclerAdapter<Any>(context,
    R.layout.item_g_list, datas) {
    override fun convert(holder: ViewHolder?, data: Any?, position: Int) {
        // Null data returns early; a non-CounterState item throws on the cast.
        val dataInfo = data as CounterState? ?: return
        val itemView = holder!!.itemView ?: return
        val bind = ItemGListBinding.bind(itemView)
        bind.run {
            // A null value clears the image the recycled row showed.
            coverIv.setImageURI(dataInfo.value)
        }
    }
}
