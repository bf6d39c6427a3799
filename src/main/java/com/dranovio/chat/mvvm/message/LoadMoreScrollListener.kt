/*
 * Loads older history when scrolling stops near the top of the list. It asks the fragment for more
 * messages only when more exist, no load is running, no scroll-to-bottom is pending and the last
 * visible row is under position 10.
 */
package com.dranovio.chat.mvvm.message

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: ChatFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The check runs only once scrolling stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                // With no visible row this returns the no-position value -1, which also passes the
                // under-10 test.
                val lastVisiblePos = layoutManager.findLastVisibleItemPosition()
                if (!fragment.scrollToBottomPending &&
                    fragment.hasPendingMessages &&
                    !fragment.loadInProgress &&
                    lastVisiblePos < 10
                ) {
                    fragment.loadMessages()
                }
                // Cleared on every idle state. A pending scroll-to-bottom therefore blocks only
                // the first check after it.
                fragment.scrollToBottomPending = false
            } catch (e: Exception) {
            }
        }
    }
}
