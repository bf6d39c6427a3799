/*
 * Binds each PayInfo row of the wallet goods list. It shows the order id as the diamond count, and
 * the price AppPrefs returns for the item's description, falling back to currency plus item name
 * when that lookup is empty. The row's diamond icon is chosen from the order id read as a number.
 * Items are held as Any? and cast, so a null item leaves its row unbound.
 */
package com.dranovio.chat.mvvm.view.wallet

import androidx.fragment.app.FragmentActivity
import app.model.PayInfo
import app.ui.binding.ItemWalletGoodBinding
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.stable.R
import adapter.BaseRecyclerAdapter
import adapter.ViewHolder

class WalletGoodAdapter(context: FragmentActivity, datas: ArrayList<PayInfo>) :
    BaseRecyclerAdapter<Any?>(context, R.layout.item_wallet_good, datas) {
    override fun convert(holder: ViewHolder, item: Any?, position: Int) {
        if (item != null) {
            item as PayInfo
            val itemView = holder.itemView ?: return
            val bind = ItemWalletGoodBinding.bind(itemView)
            bind.diamondTv.text = item.orderId.toString()
            val payPrice = AppPrefs.getPrice(item.description)
            if (payPrice.isEmpty()) {
                bind.buypriceTv.text = (item.currency + item.itemName).orEmpty()
            } else {
                bind.buypriceTv.text = payPrice
            }
            // unparsable or missing amounts fall back to the largest icon
            when (item.orderId?.toIntOrNull() ?: -1) {
                in 0..600 -> {
                    bind.diamondImg.setImageResource(R.drawable.ic_diamond1)
                }
                in 600..1200 -> {
                    // A value of 600 already matched the first branch, so this branch gets 601 to
                    // 1200, and 1200 itself lands here rather than in the next one.
                    bind.diamondImg.setImageResource(R.drawable.ic_diamond2)
                }
                in 1200..3000 -> {
                    bind.diamondImg.setImageResource(R.drawable.ic_diamond3)
                }
                else -> {
                    bind.diamondImg.setImageResource(R.drawable.ic_diamond4)
                }
            }
        }
    }

    /** The goods rows under the name the wallet's click listener reads. */
    val dataList: List<Any?> get() = items
}

