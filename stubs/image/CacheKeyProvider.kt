// Stand-in for Fresco's cache key factory (com.facebook.imagepipeline.cache.CacheKeyFactory, under the
// name and member names the app's copy uses): keys for an encoded image and for a decoded bitmap.
package image

import android.net.Uri
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.imagepipeline.request.ImageRequest

interface CacheKeyProvider {
    fun createCacheKey(uri: Uri): SimpleCacheKey

    fun createCacheKeyForRequest(imageRequest: ImageRequest, o: Any?): SimpleCacheKey

    fun createEntry(imageRequest: ImageRequest, o: Any?): BitmapCacheKey

    fun createEntryFromRequest(imageRequest: ImageRequest, o: Any?): BitmapCacheKey
}
