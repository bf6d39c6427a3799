/*
 * Fills rows whose viewType is 2 with the sender's name, the avatar and the content; unlike the
 * received row, it has no second text line.
 */
package chat.call.item

import adapter.ItemViewDelegate
import adapter.ViewHolder
import com.dranovio.chat.stable.R
import com.dranovio.chat.stable.databinding.ItemCallSendBinding

class CallSendItemBinder : ItemViewDelegate<CItemBean> {
    override fun getItemViewLayoutId(): Int {
        return R.layout.item_call_send
    }

    override fun isForViewType(item: CItemBean?): Boolean {
        return item != null && item.viewType == 2
    }

    /**
     * A null item or a missing holder view returns early, so the recycled row keeps whatever it
     * last displayed.
     */
    override fun convert(holder: ViewHolder, item: CItemBean?, position: Int) {
        if (item == null) return
        val v= holder.itemView?: return
        val binding= ItemCallSendBinding.bind(v)
        val headIv= binding.headIv
        val msgTv= binding.msgTv
        val nameTv= binding.nameTv

        nameTv.text=item.name
        item.head?.let {
            headIv.setImageURI(it)
        }
        msgTv.text=item.content
    }

}
