package com.dranovio.chat.mvvm.view.home.news

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

internal class LoadMoreScrollListener(
    private val layoutManager: StaggeredGridLayoutManager,
    private val fragment: NewFragment
) : RecyclerView.OnScrollListener() {
    /**
     * Only checks for more data once scrolling settles, so a fling triggers at most one request.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                // Sized to the span count (two here) so findLastVisibleItemPositions can fill one
                // position per column.
                val lastVisibleItemPositions = IntArray(layoutManager.spanCount)
                layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions)
                if (lastVisibleItemPositions.isNotEmpty()) {
                    // Uses only the first column's position, e.g. 25 items with position 17 leaves
                    // 8, which is under 10.
                    val lastVisibleItemPosition = lastVisibleItemPositions[0]
                    val itemCount = fragment.newsList.size
                    // Requires firstLoad to be false, nextCursor not -1 and no request in
                    // flight.
                    if (!fragment.firstLoad &&
                        fragment.nextCursor != -1 &&
                        !fragment.isLoading &&
                        (itemCount - lastVisibleItemPosition) < 10
                    ) {
                        fragment.firstLoad = false
                        fragment.loadNews(false)
                    } else {
                        // Both branches clear firstLoad, so after the first idle scroll the flag
                        // no longer blocks loading.
                        fragment.firstLoad = false
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
