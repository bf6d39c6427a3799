/*
 * Pairs a frame index with a bitmap reference; closing it closes that reference.
 */
package animation

import android.graphics.Bitmap
import java.io.Closeable
import com.facebook.common.references.CloseableReference

class FrameRef(
    val index: Int,
    val bitmap: CloseableReference<Bitmap>
) : Closeable {
    override fun close() = bitmap.close()
}
