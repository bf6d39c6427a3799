/*
 * Loads the next hot list page when scrolling stops near the end. It checks the fragment's
 * firstLoad, page, loading and items state before calling loadHomeList(false).
 */
package com.dranovio.chat.mvvm.view.home.hot

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class HomeScrollLoadMoreListener(
    private val manager: StaggeredGridLayoutManager,
    private val fragment: HotFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Acts only when scrolling stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                val positions = IntArray(manager.spanCount)
                manager.findLastVisibleItemPositions(positions)
                if (positions.isNotEmpty()) {
                    // Only the first span's last visible position is used.
                    val lastItemPosition = positions[0]
                    // Example: with 30 items and last visible position 22, 30 − 22 = 8 < 10, so a
                    // load starts. A page of -1 or a load already running blocks it, and the first
                    // idle event only clears firstLoad.
                    if (!fragment.firstLoad && fragment.page != -1 && !fragment.loading && fragment.items.size - lastItemPosition < 10) {
                        fragment.firstLoad = false
                        fragment.loadHomeList(false)
                    } else {
                        fragment.firstLoad = false
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
