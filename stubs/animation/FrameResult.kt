// Stand-in for com.facebook.fresco.animation.bitmap.preparation.ondemandanimation.FrameResult of Fresco 3
// (not served here): a rendered frame's bitmap reference and how it was obtained.
package animation

import android.graphics.Bitmap
import com.facebook.common.references.CloseableReference

class FrameResult(val bitmapRef: CloseableReference<Bitmap>?, val type: FrameType) {
    enum class FrameType { SUCCESS, NEAREST, MISSING }
}
