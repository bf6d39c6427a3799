/*
 * Binds each gift entry to the item_info_gift layout, showing its image and its count after an
 * "x", so a count of 4 reads "x4".
 */
package app.hostinfo.adapter

import adapter.ViewHolder
import com.dranovio.chat.mvvm.detail.HostInfoActivity
import com.dranovio.chat.stable.R
import com.dranovio.chat.stable.databinding.ItemInfoGiftBinding
import hostinfo.GiftItem
import adapter.BaseRecyclerAdapter

import java.util.ArrayList

internal class GiftInfoAdapter(activity: HostInfoActivity, list: ArrayList<GiftItem>) :
    BaseRecyclerAdapter<Any?>(activity, R.layout.item_info_gift, list) {
    override fun convert(holder: ViewHolder, data: Any?, position: Int) {
        val item = data as GiftItem
        ItemInfoGiftBinding.bind(holder.itemView).run {
            // A null url skips the call, so a recycled row keeps the image it last showed.
            item.url?.let { itemIv.setImageURI(it) }
            itemTv.text = "x${item.count}"
        }
    }

}
