/*
 * Fills rows whose viewType is 1 with the sender's name, the avatar and the content. When tContent
 * is not empty, a second text line is shown under the content.
 */
package chat.call.item

import android.view.View
import adapter.ItemViewDelegate
import adapter.ViewHolder
import com.dranovio.chat.stable.R
import com.dranovio.chat.stable.databinding.ItemCallRcvBinding

class CallReceiveItemBinder : ItemViewDelegate<CItemBean> {
    override fun getItemViewLayoutId(): Int {
        return R.layout.item_call_rcv
    }

    override fun isForViewType(item: CItemBean?): Boolean {
        return item != null && item.viewType == 1
    }

    override fun convert(holder: ViewHolder, item: CItemBean?, position: Int) {
        if (item == null) return
        val v= holder.itemView?: return
        val binding= ItemCallRcvBinding.bind(v)
        val headIv= binding.headIv
        val msg2Tv= binding.msg2Tv
        val msgTv= binding.msgTv
        val nameTv= binding.nameTv

        nameTv.text=item.name
        item.head?.let {
            headIv.setImageURI(it)
        }
        msgTv.text=item.content
        // Rows are recycled, so both branches set the second line's visibility and the message
        // background. An empty tContent gives the message the single-bubble background and hides
        // the second line; otherwise the message and the second line take paired backgrounds and
        // the second line shows tContent.
        if(item.tContent.isEmpty()){
            msgTv.setBackgroundResource(R.drawable.bg_call_item_c)
            msg2Tv.visibility=View.GONE
        }else {
            msg2Tv.visibility=View.VISIBLE
            msg2Tv.text=item.tContent
            msgTv.setBackgroundResource(R.drawable.bg_call_item_r1)
            msg2Tv.setBackgroundResource(R.drawable.bg_call_item_r2)
        }
    }

}
