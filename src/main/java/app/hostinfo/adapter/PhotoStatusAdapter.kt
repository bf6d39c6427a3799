/*
 * Sets each row's root background from an integer status: 1 picks bg_mh_a, and any other value,
 * including 0 or a negative, picks bg_mh_b.
 */
package app.hostinfo.adapter

import android.content.Context

import adapter.ViewHolder
import com.dranovio.chat.stable.R
import com.dranovio.chat.stable.databinding.ItemPhotoStatusBinding
import adapter.BaseRecyclerAdapter

import java.util.ArrayList

internal class PhotoStatusAdapter(context: Context, datas: ArrayList<Int>) :
    BaseRecyclerAdapter<Any?>(context, R.layout.item_photo_status, datas) {
    override fun convert(holder: ViewHolder, data: Any?, position: Int) {
        data as Int
        ItemPhotoStatusBinding.bind(holder.itemView).root.run {
            // Both branches set a background, so a recycled row never keeps the old one.
            if(data == 1){
                setBackgroundResource(R.drawable.bg_mh_a)
            }else{
                setBackgroundResource(R.drawable.bg_mh_b)
            }
        }
    }

}
