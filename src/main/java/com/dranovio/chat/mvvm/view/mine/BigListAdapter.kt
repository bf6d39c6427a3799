/*
 * Binds CounterState items to item_big_g_list rows, showing prefix as the name and value as the
 * cover image URI.
 */
package com.dranovio.chat.mvvm.view.mine

import android.content.Context
import adapter.BaseRecyclerAdapter
import com.dranovio.chat.stable.R
import com.dranovio.chat.stable.databinding.ItemBigGListBinding
import adapter.ViewHolder
import records.CounterState

class BigListAdapter(context: Context, datas: ArrayList<Any>) : BaseRecyclerAdapter<Any>(context,
    R.layout.item_big_g_list, datas) {
    override fun convert(holder: ViewHolder?, data: Any?, position: Int) {
        // Null data returns without binding; a non-null item that is not a CounterState fails the
        // cast.
        val dataInfo = data as CounterState? ?: return
        val itemView = holder!!.itemView ?: return
        val bind = ItemBigGListBinding.bind(itemView)
        bind.run {
            nameTv.text = "${dataInfo.prefix}"
            // A null value skips setImageURI, so the cover keeps what it showed before.
            dataInfo.value?.let { coverIv.setImageURI(it) }
        }
    }
}
