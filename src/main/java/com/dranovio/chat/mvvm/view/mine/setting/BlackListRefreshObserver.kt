/*
 * Serves both as the pull-to-refresh listener, which asks the view model to load the block list,
 * and as the observer of the load result, which rebuilds the fragment's two lists from it.
 */
package com.dranovio.chat.mvvm.view.mine.setting

import android.widget.Toast
import androidx.lifecycle.Observer
import com.dranovio.chat.stable.R
import com.dranovio.chat.utils.AppUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import model.UserItem
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class BlackListRefreshObserver(
    val fragment: BlackListFragment
) : Observer<Any?>, OnRefreshListener {
    override fun onRefresh(layout: RefreshLayout) {
        fragment.getViewModel().loadBlackList()
    }

    override fun onChanged(value: Any?) {
        // Any value that is not a BlackListInfo throws here.
        val data: BlackListInfo = value as BlackListInfo
        // An empty result shows a toast and empties both lists, so no unblocked user stays shown.
        if (data.blackResp.list.isEmpty()) {
            fragment.displayedUsers.clear()
            fragment.allUsers.clear()
            fragment.adapter?.notifyDataSetChanged()
            val emptyHint = fragment.getString(R.string.no_data)
            val appContext = AppUtils.getContext()
            if (appContext != null) {
                Toast.makeText(appContext, emptyHint, Toast.LENGTH_SHORT).show()
            }
        } else {
            val entries = ArrayList<UserItem>()
            data.blackResp.list?.forEach { contact ->
                val entry = UserItem()
                // A failing copy is ignored, and the entry is still added with whatever fields
                // were already set.
                try {
                    entry.head = contact.head
                    entry.name = contact.name
                    entry.uid = contact.uid
                } catch (ignored: Exception) {
                }
                entries.add(entry)
            }
            // Both lists get the same entries, so any search filtering shown before is replaced by
            // the full list.
            fragment.displayedUsers.clear()
            fragment.displayedUsers.addAll(entries)
            fragment.allUsers.clear()
            fragment.allUsers.addAll(entries)
            fragment.adapter?.notifyDataSetChanged()
        }
    }
}
