/*
 * Binds each ConfigInfo to a card in the grid through BaseRecyclerAdapter: the card's height
 * depends on its position, message becomes the name, type drives the online status and subtitle is
 * loaded as the head image. Taps on the call icon go to the onItemClick lambda that the caller
 * supplies.
 */
package com.dranovio.chat.mvvm.view.home.follow

import adapter.ViewHolder
import androidx.fragment.app.FragmentActivity
import app.model.ConfigInfo
import app.ui.binding.UserItemBinding
import com.dranovio.chat.stable.R
import adapter.BaseRecyclerAdapter

class FollowAdapter(context: FragmentActivity, datas: ArrayList<ConfigInfo>,val onItemClick: (ConfigInfo) -> Unit
): BaseRecyclerAdapter<ConfigInfo>(context, R.layout.item_home_view, datas) {
    override fun convert( holder: ViewHolder, data: ConfigInfo, pos : Int) {
        val itemView = holder.itemView ?: return
        val binding = UserItemBinding.bind(itemView)

        // The second item is shorter than the others in the staggered grid
        val root = binding.root
        val params = root.layoutParams
        if (pos == 1) {
            // Converts dp to pixels with rounding, e.g. at density 2.0, 200 * 2 + 0.5 = 400.5,
            // which gives 400 px; every other position gets 264 dp.
            params.height = (200f * itemView.context.resources.displayMetrics.density + 0.5f).toInt()
        } else {
            params.height = (264f * itemView.context.resources.displayMetrics.density + 0.5f).toInt()
        }
        // Both branches set the height, so a recycled holder never keeps the height from its
        // previous position.
        root.layoutParams = params

        binding.nameText.text = data.message

        binding.onlineStatus.setOnlineStatus(data.type)

        val imageUrl = data.subtitle
        imageUrl?.let {
            binding.imgHead.setImageURI(it)
        }

        binding.callIcon.setOnClickListener {
            onItemClick(data)
        }
    }
}
