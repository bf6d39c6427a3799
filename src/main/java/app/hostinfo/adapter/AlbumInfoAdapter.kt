/*
 * Binds each album entry to the item_info_album layout: the image comes from its url, and a label
 * such as "+3" appears only when count is positive.
 */
package app.hostinfo.adapter

import android.view.View

import adapter.ViewHolder
import com.dranovio.chat.mvvm.detail.HostInfoActivity
import com.dranovio.chat.stable.R
import com.dranovio.chat.stable.databinding.ItemInfoAlbumBinding
import hostinfo.AlbumItem
import adapter.BaseRecyclerAdapter

import java.util.ArrayList

internal class AlbumInfoAdapter(activity: HostInfoActivity, list: ArrayList<AlbumItem>) :
    BaseRecyclerAdapter<Any?>(activity, R.layout.item_info_album, list) {
    override fun convert(holder: ViewHolder, data: Any?, position: Int) {
        val item = data as AlbumItem
        ItemInfoAlbumBinding.bind(holder.itemView).run {
            // A null url clears the recycled view's previous image.
            itemIv.setImageURI(item.url)
            // A count of 0 or less sets the label to GONE, which also clears a label left on a
            // recycled row. A count of 5 shows "+5".
            if (item.count > 0) {
                itemTv.visibility = View.VISIBLE
                itemTv.text = "+${item.count}"
            } else {
                itemTv.visibility = View.GONE
            }
        }
    }

}
