package com.dranovio.chat.mvvm.message

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: ChatFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val chatFragment = fragment
        // 0 is SCROLL_STATE_IDLE, so the check runs only once scrolling stops.
        if (newState == 0) {
            try {
                val lastVisiblePos = layoutManager.findLastVisibleItemPosition()
                // Older messages load when an item within the first ten positions is visible, no
                // load is running and more remain.
                if (!chatFragment.scrollToBottomPending &&
                    chatFragment.hasPendingMessages &&
                    !chatFragment.loadInProgress &&
                    lastVisiblePos < 10
                ) {
                    chatFragment.loadMessages()
                }
                // Cleared on every idle state, so the skip applies to one scroll only.
                chatFragment.scrollToBottomPending = false
            } catch (e: Exception) {
            }
        }
    }
}
