/*
 * Drives the paging of a MessageFragment's conversation list. onRefresh resets the fragment to
 * page 1 and asks it to load again. onChanged takes each UserViewModel delivered by the observed
 * LiveData, converts its children into MessageSummary objects, and either replaces messageList
 * (page 1) or appends to it. It then tells the adapter about the change in the matching way and
 * turns load-more on or off from the result's expanded flag.
 */
package com.dranovio.chat.mvvm.message

import android.view.View
import androidx.lifecycle.Observer
import app.model.MessageSummary
import com.dranovio.chat.MainActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MessageRefreshListener(val fragment: MessageFragment) : OnRefreshListener, Observer<UserViewModel> {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.apply {
            currentPage = 1
            shouldScroll = true
            loadMessages()
        }
    }

    override fun onChanged(data: UserViewModel) {
        fragment.apply {
            mViewBinding.chat.visibility = View.VISIBLE
            // The loading flag is cleared before the null check, so a result with no listing still
            // ends the loading state.
            isLoadingMessages = false

            data.listing?.let { result ->
                (activity as? MainActivity)?.updateUnreadBadge(result.level)

                val dataList = ArrayList<MessageSummary>()
                result.children?.forEach { record ->
                    val summary = MessageSummary()
                    summary.apply(record)
                    dataList.add(summary)
                }

                // Page 1 clears the list before adding, so a pull-down refresh replaces the list
                // instead of duplicating it.
                if (currentPage == 1) {  // 第一页的数据，要替代本地数据，支持下拉刷新 (Load the data of the first page to replace the local data to support pull-down refresh)
                    messageList.clear()
                }
                messageList.addAll(dataList)

                if (currentPage == 1) {
                    adapter?.notifyDataSetChanged()
                } else {
                    // Items were appended at the end, so they start at the old size. For example,
                    // a list of 20 that receives 10 more has size 30, giving originIndex 20 and an
                    // insert of 10.
                    val originIndex = messageList.size - dataList.size
                    adapter?.notifyItemRangeInserted(originIndex, dataList.size)
                }

                // expanded is saved on the fragment and also decides whether a pull-up can request
                // another page.
                expanded = result.expanded
                if (expanded) {
                    mViewBinding.chatRefresh.setEnableLoadMore(true)
                } else {
                    mViewBinding.chatRefresh.setEnableLoadMore(false)
                }

            }
        }
    }

}
