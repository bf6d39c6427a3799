// Stand-in for Fresco's com.facebook.imagepipeline.cache.BitmapMemoryCacheKey with the constructor the
// app's copy calls (source, rotation, decode options, postprocessor key and name) and a settable caller
// context.
package image

import android.net.Uri
import com.facebook.cache.common.CacheKey
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.common.RotationOptions

class BitmapCacheKey(
    val sourceString: String,
    val rotationOptions: RotationOptions,
    val imageDecodeOptions: ImageDecodeOptions,
    val postprocessorCacheKey: CacheKey?,
    val postprocessorName: String?,
) : CacheKey {
    var callerContext: Any? = null

    override fun containsUri(uri: Uri): Boolean = uriString.contains(uri.toString())

    override fun getUriString(): String = sourceString

    override fun isResourceIdForDebugging(): Boolean = false

    override fun equals(other: Any?): Boolean =
        other is BitmapCacheKey && sourceString == other.sourceString && rotationOptions == other.rotationOptions &&
            imageDecodeOptions == other.imageDecodeOptions && postprocessorCacheKey == other.postprocessorCacheKey &&
            postprocessorName == other.postprocessorName

    override fun hashCode(): Int =
        listOf(sourceString, rotationOptions, imageDecodeOptions, postprocessorCacheKey, postprocessorName).hashCode()

    override fun toString(): String = sourceString
}
