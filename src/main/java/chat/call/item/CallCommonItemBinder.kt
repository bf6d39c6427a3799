/*
 * Draws list rows whose viewType is 8 as a single line of text holding the item's content.
 */
package chat.call.item

import adapter.ItemViewDelegate
import adapter.ViewHolder
import com.dranovio.chat.stable.R
import com.dranovio.chat.stable.databinding.ItemCallCommonBinding

class CallCommonItemBinder : ItemViewDelegate<CItemBean> {
    override fun getItemViewLayoutId(): Int {
        return R.layout.item_call_common
    }

    override fun isForViewType(item: CItemBean?): Boolean {
        return item != null && item.viewType == 8
    }

    /**
     * A missing holder view changes nothing; a null item sets empty text, so a recycled row does
     * not keep its old text.
     */
    override fun convert(holder: ViewHolder, item: CItemBean?, position: Int) {
        val msgTv = holder.itemView?.let { ItemCallCommonBinding.bind(it).msgTv }
        msgTv?.text = item?.content ?: ""
    }

}
