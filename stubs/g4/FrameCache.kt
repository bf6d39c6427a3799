// Stand-in for com.facebook.fresco.animation.bitmap.BitmapFrameCache of Fresco's animated-drawable module
// (not served here), under the R8 name g4.FrameCache and the member names the app's copy implements.
package g4

import com.facebook.common.references.CloseableReference

interface FrameCache {
    fun getReferenceAt(i: Int): CloseableReference<*>?

    fun getNullReference(): CloseableReference<*>?

    fun getFallbackReference(): CloseableReference<*>?

    fun containsFrame(i: Int): Boolean

    fun isReady(): Boolean

    fun clear()

    fun onBitmapAdded(i: Int, bitmapReference: CloseableReference<*>)

    fun onBitmapRemoved(i: Int, bitmapReference: CloseableReference<*>)
}
