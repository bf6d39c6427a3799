/*
 * Holds a bitmap factory and capacity per instance; one string-keyed bitmap map is shared by all
 * instances.
 */
package animation

import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory
import java.util.concurrent.ConcurrentHashMap

class CachedBitmapSource(
    private val platformBitmapFactory: PlatformBitmapFactory,
    private val capacity: Int,
) {


    companion object {
        private val bitmapCache = ConcurrentHashMap<String, CachedBitmap>()
    }
}
