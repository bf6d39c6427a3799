package com.dranovio.chat.mvvm.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of page dots (the gift panel's pages); the current page's dot is highlighted.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var pageCount: Int = 0
        private set
    var currentPage: Int = 0
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 3f * resources.displayMetrics.density
    private val gap = 6f * resources.displayMetrics.density

    fun setPageIndicators(count: Int) {
        pageCount = count
        // Falls back to page 0 when the current page no longer exists. For example, if count drops
        // from 5 to 3 while on page 4, the current page becomes 0.
        if (currentPage >= count) currentPage = 0
        // The width depends on count, so the view must be measured again; invalidate alone would
        // not resize it.
        requestLayout()
        invalidate()
    }

    /**
     * No range check: a page outside 0 until pageCount leaves every dot unhighlighted.
     */
    fun setCurrentPage(page: Int) {
        currentPage = page
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With 3 pages at density 2, radius is 6 and gap is 12, so the width is 3 * 12 + 2 * 12 =
        // 60 px. Zero or fewer pages measure 0 wide.
        val width = if (pageCount > 0) (pageCount * radius * 2 + (pageCount - 1) * gap).toInt() else 0
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((radius * 2).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until pageCount) {
            paint.color = if (i == currentPage) Color.WHITE else Color.parseColor("#66FFFFFF")
            // Dot centres step by one diameter plus gap, which gives x = 6, 30, 54 in the example
            // above.
            canvas.drawCircle(radius + i * (radius * 2 + gap), height / 2f, radius, paint)
        }
    }
}
