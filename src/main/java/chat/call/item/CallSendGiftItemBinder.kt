/*
 * Fills rows whose viewType is 101 for a sent gift. It shows the sender's name and avatar, the
 * receiver from hostName, and the gift icon. The gift count is drawn in a horizontal container as
 * one image per character of the number.
 */
package chat.call.item

import android.widget.ImageView
import android.widget.LinearLayout
import adapter.ItemViewDelegate
import adapter.ViewHolder
import com.dranovio.chat.stable.R
import com.dranovio.chat.stable.databinding.ItemCallSendGiftBinding

class CallSendGiftItemBinder : ItemViewDelegate<CItemBean> {
    override fun getItemViewLayoutId(): Int {
        return R.layout.item_call_send_gift
    }

    override fun isForViewType(item: CItemBean?): Boolean {
        return item != null && item.viewType == 101
    }

    override fun convert(holder: ViewHolder, item: CItemBean?, position: Int) {
        if (item == null) return
        val v= holder.itemView?: return
        val binding= ItemCallSendGiftBinding.bind(v)
        val headIv= binding.headIv
        val giftImg= binding.imgGiftIcon
        val nameTv= binding.nameTv
        val receiveTv= binding.recieveuserTv

        val giftNumViewLl= binding.giftNumViewLl

        nameTv.text=item.name
        item.head?.let {
            headIv.setImageURI(it)
        }
        receiveTv.text=item.hostName
        item.giftIcon?.let {
            giftImg.setImageURI(it)
        }

        // Rows are recycled, so the container is emptied first; otherwise digits of an earlier
        // count would stay ahead of the new ones.
        giftNumViewLl?.removeAllViews()
        val giftNum = item?.giftNum
        val gNumStr = giftNum.toString()
        // Each character of the count becomes its own ImageView, so a giftNum of 25 gives two
        // images, 2 then 5.
        gNumStr.indices.forEach { i ->
            val numStr = gNumStr[i]
            val imageView = ImageView(giftNumViewLl.context)
            // Sizes are given in dp and converted to pixels, rounded by adding 0.5 before
            // truncating. At density 2.0, 16 dp gives 32 px wide, 25 dp gives 50 px tall, and the
            // 2 dp end margin gives 4 px.
            val imageParams = LinearLayout.LayoutParams(
                (16 * imageView.context.resources.displayMetrics.density + 0.5f).toInt(),
                (25 * imageView.context.resources.displayMetrics.density + 0.5f).toInt()
            )
            imageParams.marginEnd =
                (2 * imageView.context.resources.displayMetrics.density + 0.5f).toInt()
            imageView.layoutParams = imageParams

            // Any character that is not 0 to 9, such as the minus sign of a negative count, falls
            // back to the zero image.
            val imgRes = when (numStr) {
                '0' -> R.drawable.icon_gift_num0
                '1' -> R.drawable.icon_gift_num1
                '2' -> R.drawable.icon_gift_num2
                '3' -> R.drawable.icon_gift_num3
                '4' -> R.drawable.icon_gift_num4
                '5' -> R.drawable.icon_gift_num5
                '6' -> R.drawable.icon_gift_num6
                '7' -> R.drawable.icon_gift_num7
                '8' -> R.drawable.icon_gift_num8
                '9' -> R.drawable.icon_gift_num9
                else -> R.drawable.icon_gift_num0
            }
            imageView.setBackgroundResource(imgRes)
            giftNumViewLl.addView(imageView)
        }
    }

}
