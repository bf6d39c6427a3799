/*
 * Each unblock button passes its user's uid and its row index, an index into displayedUsers, to
 * the view model.
 */
package com.dranovio.chat.mvvm.view.mine.setting

import android.view.View
import model.UserItem

class UnblackClickListener(
    val adapter: BlackListAdapter,
    val data: UserItem,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.viewModel.updateBlackState(data.uid, 0, position)
    }
}
