/*
 * A prioritized task that searches back from index a for the first index where b yields a frame,
 * calling b only until a hit. It redraws the later frames onto a new bitmap made from that frame
 * and passes the result to d, or passes null when b yields nothing.
 */
package com.facebook.fresco.animation.bitmap.preparation.loadframe

import android.graphics.Bitmap
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory

class h_2(
  private val a: Int,
  private val b: (index: Int) -> CloseableReference<Bitmap>?,
  override val priority: e_2.b_2,
  private val d: (bitmap: CloseableReference<Bitmap>?) -> Unit,
  private val platformBitmapFactory: PlatformBitmapFactory,
  private val bitmapFrameRenderer: g4.c_2
) : e_2 {
  override fun run() {

    // 找到最近的帧
    val nearest =
        (a downTo 0)
            .asSequence()
            .map { index ->
              b.invoke(index)?.let { frame ->
                return@map Pair(index, frame)
              } ?: null
            }.filterNotNull().firstOrNull()
    if (nearest == null) {
      // 无法找到最近的帧，返回空
      d.invoke(null)
      return
    }

    // A hit at 3 with a = 6 draws 4, 5 and 6 in order. A hit at a itself draws nothing.
    val result = platformBitmapFactory.createBitmap(nearest.second.get())
    for (i in nearest.first + 1..a) {
      bitmapFrameRenderer.a(i, result.get())
    }
    d.invoke(result)
  }
}
