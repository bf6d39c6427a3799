/*
 * Binds each UserProfile to an item_home_view row, setting its height, name, online status,
 * banner, country flag and call-button listener. The banner URL is kept in the image view's tag,
 * so a recycled row reloads the image only when the URL changes.
 */
package com.dranovio.chat.mvvm.view.home.hot

import adapter.BaseRecyclerAdapter
import androidx.fragment.app.FragmentActivity
import app.ui.binding.UserItemBinding
import com.dranovio.chat.mvvm.call.MultiActionClickListener
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.stable.R
import adapter.ViewHolder
import app.model.UserProfile

/**
 * Items are typed Any, so convert casts each one back to UserProfile.
 */
class HomeItemAdapter(context: FragmentActivity, datas: ArrayList<UserProfile>, val onClick: (UserProfile) -> Unit) : BaseRecyclerAdapter<Any>(context, R.layout.item_home_view, datas) {
    override fun convert(holder: ViewHolder, data: Any, position: Int) {
        // A smart-cast that throws ClassCastException if an item is not a UserProfile.
        data as UserProfile
        holder.itemView?.let {
            val binding = UserItemBinding.bind(it)
            val layoutParams = binding.root.layoutParams
            // Position 1 is shorter than every other row, which staggers the grid.
            if (position == 1) {
                // Converts dp to pixels with rounding; at density 3.0 this gives 3 × 200 + 0.5 =
                // 600.5, which truncates to 600 px, while the else branch gives 792 px.
                layoutParams.height = (it.context.resources.displayMetrics.density * 200f + 0.5f).toInt()
            } else {
                layoutParams.height = (it.context.resources.displayMetrics.density * 264f + 0.5f).toInt()
            }
            binding.root.layoutParams = layoutParams
            binding.nameText.text = data.nickname
            binding.onlineStatus.setOnlineStatus(data.role)
            val tag = binding.headImage.tag
            // A tag that is empty or missing counts as no image yet; a tag equal to the new banner
            // skips the reload.
            if (tag != null && tag.toString().isNotEmpty()) {
                if (data.banner == binding.headImage.tag) {
                } else {
                    binding.headImage.tag = data.banner
                    data.banner?.let { binding.headImage.setImageURI(it) }
                }
            } else {
                binding.headImage.tag = data.banner
                data.banner?.let { binding.headImage.setImageURI(it) }
            }
            val flagUrl = AppPrefs.getFlagUrl(data.countryCode)
            if (flagUrl != null) {
                binding.imgCountry.setImageURI(flagUrl)
            }
            // The call icon gets a MultiActionClickListener built from this adapter, the code 5
            // and the row's profile.
            binding.callIcon.setOnClickListener(MultiActionClickListener(this, 5, data))
        }
    }
}
