package com.dranovio.chat.mvvm.message

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView scroll listener that implements lazy loading of messages.
 * Triggers loadMessages() when user scrolls near the end of the list.
 */
class LoadMoreScrollListener2(
    private val layoutManager: LinearLayoutManager,
    private val fragment: MessageFragment
) : RecyclerView.OnScrollListener() {

    /**
     * Work runs only when scrolling comes to rest, so a fling triggers at most one load check
     * instead of one per frame.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                try {
                    // It is -1 when nothing is laid out, which makes the gap one larger than the
                    // list size.
                    val lastVisiblePos = layoutManager.findLastVisibleItemPosition()
                    // Loads only when fewer than 10 list items lie past the last visible position,
                    // no load is running and a refresh is pending; either way shouldScroll ends
                    // false.
                    if (!fragment.shouldScroll && fragment.pendingRefresh
                        && !fragment.isLoadingMessages
                        && (fragment.messageList.size - lastVisiblePos) < 10
                    ) {
                        fragment.shouldScroll = false
                        fragment.loadMessages()
                    } else {
                        fragment.shouldScroll = false
                    }
                } catch (_: Exception) {
                    // Silently ignore scroll listener errors
                }
            }
        }
    }
}
