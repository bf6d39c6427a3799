// Stand-in for the cache entry of Fresco 3's frame loader (a bitmap reference and the time it was last
// used; Fresco 3 is not served here).
package animation

import android.graphics.Bitmap
import com.facebook.common.references.CloseableReference

class CachedBitmap(val bitmapRef: CloseableReference<Bitmap>, var lastUsedMs: Long)
