/*
 * Binds each string in the list to the item_photo_full image view as an image URI.
 */
package app.hostinfo.adapter

import android.content.Context

import adapter.ViewHolder
import com.dranovio.chat.stable.R
import com.dranovio.chat.stable.databinding.ItemPhotoFullBinding
import adapter.BaseRecyclerAdapter

import java.util.ArrayList

internal class PhotoFullAdapter(context: Context, datas: ArrayList<String>) :
    BaseRecyclerAdapter<Any?>(context, R.layout.item_photo_full, datas) {
    override fun convert(holder: ViewHolder, data: Any?, position: Int) {
        // The cast makes data a String for setImageURI; a non-String item throws
        // ClassCastException.
        data as String
        ItemPhotoFullBinding.bind(holder.itemView).run {
            itemIv.setImageURI(data)
        }
    }

}
