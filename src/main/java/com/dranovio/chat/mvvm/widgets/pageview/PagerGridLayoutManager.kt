package com.dranovio.chat.mvvm.widgets.pageview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal grid of pages of rows x columns items (the gift panel: 2 x 4). It reports when the user
 * starts paging and which page is shown when scrolling settles.
 */
class PagerGridLayoutManager(
    private val rows: Int = 2,
    private val columns: Int = 4
) : GridLayoutManager(null, rows, RecyclerView.HORIZONTAL, false) {

    interface OnPageChangeListener {
        fun onPageStart()
        fun onPageChanged(i: Int)
    }

    private var pageListener: OnPageChangeListener? = null
    private var currentPage = 0

    fun setPageListener(listener: OnPageChangeListener?) {
        pageListener = listener
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        when (state) {
            // Reported at the start of every drag, even when the drag settles on the same page.
            RecyclerView.SCROLL_STATE_DRAGGING -> pageListener?.onPageStart()
            RecyclerView.SCROLL_STATE_IDLE -> {
                val first = findFirstVisibleItemPosition()
                // An empty list has no first visible item, so no page is reported.
                if (first == RecyclerView.NO_POSITION) return
                // With 2 x 4 pages, a first visible position of 9 gives page 9 / 8 = 1.
                val page = first / (rows * columns)
                // Only changes are reported. currentPage starts at 0, so settling on page 0 first
                // reports nothing.
                if (page != currentPage) {
                    currentPage = page
                    pageListener?.onPageChanged(page)
                }
            }
        }
    }
}
