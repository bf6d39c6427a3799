/*
 * Binds gift entries into the gift grid and tracks which one is highlighted through each entry's
 * enabled flag. The select method and the click listener both act on that flag.
 */
package com.dranovio.chat.mvvm.view.dialog.gift

import adapter.ViewHolder
import android.content.Context
import app.model.ChatSettings
import com.dranovio.chat.stable.R
import com.dranovio.chat.stable.databinding.ItemGiftViewBinding
import adapter.BaseRecyclerAdapter

class GiftAdapter(context: Context, datas: ArrayList<ChatSettings>) :
    BaseRecyclerAdapter<ChatSettings>(context, R.layout.item_gift_view, datas) {
    override fun convert(holder: ViewHolder, data: ChatSettings, pos: Int) {
        val itemView = holder.itemView ?: return
        val binding = ItemGiftViewBinding.bind(itemView)
        data.run {
            // A null name skips setting the icon. Here name holds the image URI, and position
            // holds the price that is shown.
            name?.run { binding.giftIcon.setImageURI(this) }
            binding.nameTv.text = detail
            binding.showpriceTv.text = position.toString()
            if (enabled) {
                binding.root.setBackgroundResource(R.drawable.shape_select_gift)
            } else {
                // Resource 0 removes the background, so rows that are not selected show none.
                binding.root.setBackgroundResource(0)
            }
        }
    }

    /** Highlights item as the selected gift and clears the others. */
    fun select(item: ChatSettings) {
        // Identity comparison means only that exact object is highlighted, even if another entry
        // is equal to it.
        items.forEach { it.enabled = it === item }
        notifyDataSetChanged()
    }

    /** The gift grid's row click listener, under the name GiftDialog sets it by. */
    var fastSendClickListener: ItemClickListener?
        get() = itemClickListener
        set(value) {
            itemClickListener = value
        }
}

