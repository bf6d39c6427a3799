package com.dranovio.chat.mvvm.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The dot beside a host's name: grey offline (0), green online (1), red busy (2).
 */
class OnLineStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var status: Int = 0
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Any value other than 1 or 2 draws grey, the same as offline.
     */
    fun setOnlineStatus(status: Int) {
        this.status = status
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = when (status) {
            1 -> Color.parseColor("#2BD96B")
            2 -> Color.parseColor("#FF4D4F")
            else -> Color.parseColor("#9E9E9E")
        }
        // The diameter is the shorter side and the dot is centred. A zero-sized view draws
        // nothing.
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
    }
}
