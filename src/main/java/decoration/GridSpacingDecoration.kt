package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even gaps of [spacing] px between the cells of a grid (GridLayoutManager or
 * StaggeredGridLayoutManager): each column gives up the same width, the outer edges get none, and
 * every row after the first is pushed down by [spacing]. Other layout managers get [spacing] below
 * each item.
 */
class GridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view that is being removed has no adapter position, so it keeps the rect it was given.
        if (position == RecyclerView.NO_POSITION) return
        val spanCount: Int
        val column: Int
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                spanCount = lm.spanCount
                column = lm.spanSizeLookup.getSpanIndex(position, spanCount)
            }
            is StaggeredGridLayoutManager -> {
                spanCount = lm.spanCount
                val lp = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
                // spanIndex is negative before the item is first laid out, so the column falls
                // back to position modulo spanCount.
                column = lp?.spanIndex?.takeIf { it >= 0 } ?: (position % spanCount)
            }
            else -> {
                outRect.set(0, 0, 0, spacing)
                return
            }
        }
        // Example: spacing 10 and 3 columns give left/right of 0/7, 3/4 and 6/0. Each inner gap
        // adds up to 10 and the outer edges stay at 0.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // Only the first spanCount positions count as the first row.
        outRect.top = if (position >= spanCount) spacing else 0
    }
}
