/*
 * Binds each blocked-user row: the avatar when a head URI exists, the name, and an unblock button
 * whose listener carries the user and its row position. The fragment passes its displayedUsers
 * list here, so the rows follow that list.
 */
package com.dranovio.chat.mvvm.view.mine.setting

import androidx.fragment.app.FragmentActivity
import com.dranovio.chat.mvvm.view.mine.UserViewModel
import com.dranovio.chat.stable.R
import databinding.ItemBlackListViewBinding
import model.UserItem
import adapter.BaseRecyclerAdapter
import adapter.ViewHolder

class BlackListAdapter(
    activity: FragmentActivity?,
    datas: ArrayList<UserItem>,
    val viewModel: UserViewModel
) : BaseRecyclerAdapter<Any>(activity, R.layout.item_black_list_view, datas) {
    override fun convert(holder: ViewHolder, item: Any, position: Int) {
        val entry: UserItem = item as UserItem
        val itemView = holder.itemView ?: return
        val itemBinding = ItemBlackListViewBinding.bind(itemView)
        val headImg = itemBinding.headImg
        val nameTextView = itemBinding.nameTv
        val unblackBtn = itemBinding.unblackTv
        val userUri = entry.head
        if (userUri != null) {
            headImg.setImageURI(userUri)
        }
        nameTextView.text = entry.name

        // The position is the row's index in displayedUsers at the time it was bound.
        unblackBtn.setOnClickListener(UnblackClickListener(this, entry, position))
    }
}
