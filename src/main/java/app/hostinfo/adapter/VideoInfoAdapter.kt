package app.hostinfo.adapter

import com.dranovio.chat.mvvm.detail.HostInfoActivity
import com.dranovio.chat.stable.R
import com.facebook.drawee.view.SimpleDraweeView
import adapter.ViewHolder
import adapter.BaseRecyclerAdapter

import java.util.ArrayList

/** The video tiles of the host page (item_info_video): one cover image per video. */
internal class VideoInfoAdapter(activity: HostInfoActivity, list: ArrayList<String>) :
    BaseRecyclerAdapter<Any?>(activity, R.layout.item_info_video, list) {
    override fun convert(holder: ViewHolder, data: Any?, position: Int) {
        // The rows are the String list given to the constructor, and a null row makes the cast
        // throw.
        holder.itemView.findViewById<SimpleDraweeView>(R.id.item_iv).setImageURI(data as String)
    }
}
