package app.hostinfo.adapter

import holder.ViewHolder
import com.dranovio.chat.mvvm.detail.HostInfoActivity
import com.dranovio.chat.stable.R
import com.dranovio.chat.stable.databinding.ItemInfoGiftBinding
import hostinfo.GiftItem
import recycler.BaseRecyclerAdapter

import java.util.ArrayList

internal class GiftInfoAdapter(activity: HostInfoActivity, list: ArrayList<GiftItem>) :
    BaseRecyclerAdapter<Any?>(activity, R.layout.item_info_gift, list) {
    override fun convert(h: ViewHolder, data: Any?, i: Int) {
        val dto = data as GiftItem
        ItemInfoGiftBinding.bind(h.itemView).run {
            dto.url?.let { itemIv.setImageURI(it) }
            // Always shown, including "x0".
            itemTv.text = "x${dto.count}"
        }
    }

}
