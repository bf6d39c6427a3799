package app.hostinfo.adapter

import android.content.Context
import com.dranovio.chat.stable.R
import com.facebook.drawee.view.SimpleDraweeView
import adapter.ViewHolder
import adapter.BaseRecyclerAdapter

import java.util.ArrayList

/** The video grid of a host's full video list: one cover image per video. */
internal class VideoThumbnailAdapter(context: Context, list: ArrayList<String>) :
    BaseRecyclerAdapter<Any?>(context, R.layout.item_video_list, list) {
    override fun convert(holder: ViewHolder, data: Any?, position: Int) {
        // The bare cast smart-casts data to String for the next line, and it throws on a null row.
        data as String
        holder.itemView.findViewById<SimpleDraweeView>(R.id.cover_iv).setImageURI(data)
    }
}
