// Stand-in for com.facebook.fresco.animation.bitmap.BitmapFrameRenderer of Fresco's animated-drawable
// module (not served here; c_2 is its R8 name): a = renderFrame(frameNumber, targetBitmap).
package g4

import android.graphics.Bitmap

interface c_2 {
    fun a(frameNumber: Int, targetBitmap: Bitmap): Boolean
}
