/*
 * Gathers static helpers and cache callbacks for image handling. The companion formats durations
 * and decodes two-, three- and four-byte UTF-8 sequences into UTF-16 chars in a caller's array. It
 * converts sRGB channels and L* lightness to luminance or ARGB grays using the D65 white, holds
 * ImageFormat constants with a WebP test, and resumes a continuation either through its dispatcher
 * or inline on the thread's event loop. Instances have no fields: cache keys come from the
 * request's source URI, and most other callbacks return null, false or nothing.
 */
package image

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.google.android.gms.internal.play_billing.h1_2
import com.google.gson.internal.ObjectConstructor
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.imagepipeline.request.ImageRequest
import util.ViewFinder
import com.facebook.common.references.CloseableReference
import com.facebook.imageformat.ImageFormat
import java.util.ArrayDeque
import java.util.Locale
import kotlinx.coroutines.p1_2
import kotlinx.coroutines.y0_2
import androidx.core.graphics.ColorUtils

class ImageSupport : CacheKeyProvider, ObjectConstructor<Any>, ed.CacheCallback, g4.FrameCache, l3.Releaser {

    companion object {
        var defaultInstance: ImageSupport? = null

        @JvmField
        var instance: ImageSupport? = null

        val resumeToken: kotlinx.coroutines.internal.q_2 = kotlinx.coroutines.internal.q_2("RESUME_TOKEN")

        val undefinedToken: kotlinx.coroutines.internal.q_2 = kotlinx.coroutines.internal.q_2("UNDEFINED")

        val reusableClaimedToken: kotlinx.coroutines.internal.q_2 = kotlinx.coroutines.internal.q_2("REUSABLE_CLAIMED")

        // Formats seconds as mm:ss, or as hh:mm once there is at least one full hour.
        fun formatDuration(totalSeconds: Int): String {
            // Example: 125 gives 0 h, 2 min and 5 s, so it formats as 02:05. 3725 gives 1 h, 2 min
            // and 5 s, so it formats as 01:02 and drops the seconds.
            val hours: Int = totalSeconds / 3600
            val minutes: Int = totalSeconds / 60 % 60
            val seconds: Int = totalSeconds % 60
            return if (hours == 0) String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
            else String.format(
                Locale.ENGLISH,
                "%02d:%02d",
                hours,
                minutes
            )
        }

        fun getInstance(): ImageSupport {
            if (instance == null) {
                instance = ImageSupport()
            }
            return instance!!
        }

        /**
         * A signed byte is non-negative only for 0x00 to 0x7F, which is the one-byte range of
         * UTF-8.
         */
        fun isOneByte(b: Byte): Boolean {
            return b >= 0
        }

        /**
         * Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so this is true for
         * every other byte. The decoders negate it to demand a continuation byte.
         */
        fun isNotContinuationByte(b: Byte): Boolean {
            return b > -65
        }

        // Decodes a four-byte UTF-8 sequence into a surrogate pair at cs[i] and cs[i + 1].
        fun decode4ByteUtf8(
            b1: Byte,
            b2: Byte,
            b3: Byte,
            b4: Byte,
            cs: CharArray,
            i: Int
        ) {
            try {
                if (!isNotContinuationByte(b2)) {
                    // Rejects overlong and out-of-range leads. For lead 0xF0, second byte 0x8F
                    // gives -1 and fails, while 0x90 gives 0 and passes. For lead 0xF4, 0x8F gives
                    // 0x3FFFFFFF and passes, while 0x90 reaches 0x40000000 and fails, which caps
                    // the result at U+10FFFF.
                    val rangeCheck = (b1.toInt() shl 28) + (b2 + 112)
                    if (rangeCheck shr 30 == 0 && !isNotContinuationByte(b3) && !isNotContinuationByte(
                            b4
                        )
                    ) {
                        // Keeps 3 bits of the lead byte and 6 bits of each continuation byte.
                        val codePoint = (b1.toInt() and 7) shl 18 or
                                ((b2.toInt() and 63) shl 12) or
                                ((b3.toInt() and 63) shl 6) or
                                (b4.toInt() and 63)
                        // 55232 is 0xD800 minus 0x10000 shifted right by 10, so the 0x10000 offset
                        // is folded in. For example, U+1F600 gives 0xD83D here and 0xDE00 on the
                        // next line.
                        cs[i] = ((codePoint ushr 10) + 55232).toChar()
                        cs[i + 1] = ((codePoint and 1023) + 56320).toChar()
                        return
                    }
                }
                // Every failed check reaches this throw.
                throw h1_2.zzc()
            } catch (e: Throwable) {
                // rethrow passes the caught Throwable on unchanged. Its return type only lets this
                // be written as a throw.
                throw rethrow<RuntimeException>(e)
            }
        }

        // Decodes a three-byte UTF-8 sequence, rejecting overlong forms and surrogates.
        fun decode3ByteUtf8(
            b1: Byte,
            b2: Byte,
            b3: Byte,
            cs: CharArray,
            i: Int
        ) {
            try {
                if (!isNotContinuationByte(b2)) {
                    val lead: Int = b1.toInt()
                    // Lead 0xE0 (-32) needs a second byte of at least 0xA0 to avoid overlong
                    // forms. Lead 0xED (-19) needs one below 0xA0 to keep out U+D800 to U+DFFF.
                    if (lead != -32) {
                        if (lead == -19 && b2 >= -96) {
                            throw h1_2.zzc()
                        }
                    } else if (b2 < -96) {
                        throw h1_2.zzc()
                    }
                    if (!isNotContinuationByte(b3)) {
                        // Example: E2 82 AC gives 0x2000, 0x80 and 0x2C, which combine to U+20AC.
                        cs[i] = ((lead and 15 shl 12) or
                                ((b2.toInt() and 63) shl 6) or
                                (b3.toInt() and 63)).toChar()
                        return
                    }
                }
                throw h1_2.zzc()
            } catch (e: Throwable) {
                throw rethrow<RuntimeException>(e)
            }
        }

        fun decode2ByteUtf8(
            b1: Byte,
            b2: Byte,
            cs: CharArray,
            i: Int
        ) {
            try {
                // Leads 0xC0 and 0xC1 would only encode ASCII overlong, so the lead must be at
                // least 0xC2 (-62). For example, C3 A9 gives U+00E9.
                if (b1 >= -62 && !isNotContinuationByte(b2)) {
                    cs[i] = ((b1.toInt() and 31 shl 6) or (b2.toInt() and 63)).toChar()
                    return
                }
                throw h1_2.zzc()
            } catch (e: Throwable) {
                throw rethrow<RuntimeException>(e)
            }
        }

        /**
         * The cast to T is unchecked and erased, so th is thrown as it is, checked or not, and the
         * function never returns.
         */
        private fun <T : Throwable> rethrow(th: Throwable): RuntimeException {
            throw th as T
        }

        fun channelToLinearLuminance(channel: Int): Float {
            // Undoes the sRGB transfer curve and scales the result to 0..100. For example, 255
            // gives 100, and 128 normalizes to about 0.502 and ends near 21.6.
            val normalized = channel / 255f
            return (if (normalized <= 0.04045f) normalized / 12.92f else Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()) * 100f
        }

        // Converts an L* value to the ARGB color of the matching gray.
        fun labToArgb(lightness: Float): Int {
            if (lightness < 1.0f) return Color.BLACK
            if (lightness > 99.0f) return Color.WHITE
            val fy: Float = ((lightness + 16.0f) / 116.0f)
            val yRatio: Float
            // L* 8 is where the cube and linear branches of the CIELAB inverse meet. xRatio and zRatio
            // make the same choice by testing the cube against 0.008856.
            if (lightness > 8.0f) {
                // Example: L* 50 gives fy of about 0.569 and yRatio of about 0.184, so Y is about
                // 18.4, the same as midGrayLuminance.
                yRatio = fy * fy * fy
            } else {
                yRatio = lightness / 903.2963f
            }
            val fyCubed = fy * fy * fy
            var xRatio = fyCubed
            var zRatio = fyCubed
            // At L* 8, fy cubed is about 0.008856, so this test switches at the same point as
            // yRatio and all three ratios stay equal.
            if (fyCubed <= 0.008856452f) {
                xRatio = (fy * 116.0f - 16.0f) / 903.2963f
                zRatio = xRatio
            }
            // Scaling by the D65 white gives XYZ on the 0..100 scale that XYZToColor expects.
            // Because the ratios are equal, the color is a neutral gray.
            return ColorUtils.XYZToColor((whitePointD65[0] * xRatio).toDouble(), (whitePointD65[1] * yRatio).toDouble(), (whitePointD65[2] * zRatio).toDouble())
        }

        fun isWebpFormat(format: ImageFormat): Boolean {
            // Compares by identity, so only these four constants match. webpAnimatedFormat does
            // not match, and neither does a separately built ImageFormat.
            return format === webpSimpleFormat || format === webpLosslessFormat || format === webpExtendedFormat || format === webpExtendedAlphaFormat
        }

        val rgbToXyzMatrix = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        val xyzToRgbMatrix = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )
        /**
         * D65 white in XYZ, with Y scaled to 100.
         */
        val whitePointD65 = floatArrayOf(95.047f, 100.0f, 108.883f)

        val srgbToXyzMatrix = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        val emptyValue = ImageSupport()
        val nullValue = ImageSupport()

        val jpegFormat = ImageFormat("JPEG", null)
        val pngFormat = ImageFormat("PNG", null)
        val gifFormat = ImageFormat("GIF", null)
        val bmpFormat = ImageFormat("BMP", null)
        val icoFormat = ImageFormat("ICO", null)
        val webpSimpleFormat = ImageFormat("WEBP_SIMPLE", null)
        val webpLosslessFormat = ImageFormat("WEBP_LOSSLESS", null)
        val webpExtendedFormat = ImageFormat("WEBP_EXTENDED", null)
        val webpExtendedAlphaFormat = ImageFormat("WEBP_EXTENDED_WITH_ALPHA", null)
        val webpAnimatedFormat = ImageFormat("WEBP_ANIMATED", null)
        val heifFormat = ImageFormat("HEIF", null)
        val dngFormat = ImageFormat("DNG", null)

        fun midGrayLuminance(): Float {
            // (66 / 116)^3 × 100 is about 18.42.
            return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
        }

        /**
         * Targets that are not a d_2 are resumed directly. For a d_2, a failure is wrapped in p_2,
         * and a success that has onCancellation is wrapped in q_2. When dispatcher.I() is true,
         * the state is stored with c set to 1 and handed to G. Otherwise the resume runs on the
         * thread's event loop.
         */
        fun dispatchResume(
            target: kotlin.coroutines.d_2,
            o: Any?,
            onCancellation: ((Throwable) -> Unit)?
        ) {
            if (target is kotlinx.coroutines.internal.d_2) {
                val dispatched: kotlinx.coroutines.internal.d_2 = target
                val exception = cc.Result.exceptionOrNull_impl(o)
                val state =
                    if (exception == null) (if (onCancellation != null) kotlinx.coroutines.q_2(o, onCancellation) else o) else kotlinx.coroutines.p_2(
                        exception,
                        false
                    )
                val continuation = dispatched.e
                dispatched.getContext()
                val dispatcher = dispatched.d
                if (dispatcher.I()) {
                    dispatched.f = state
                    dispatched.c = 1
                    dispatcher.G(dispatched.getContext(), dispatched)
                } else {
                    val eventLoop = p1_2.a()
                    // When b is at or above 4294967296, the resume is queued with L instead of
                    // running inline.
                    if (eventLoop.b >= 4294967296L) {
                        dispatched.f = state
                        dispatched.c = 1
                        eventLoop.L(dispatched)
                    } else {
                        // This M(true) is matched by K(true) on every exit path, including the
                        // catch before a rethrow.
                        eventLoop.M(true)
                        try {
                            val job =
                                dispatched.getContext().get(y0_2.b_2.a)
                            var cancelled = true
                            // If there is no job, or job.a() is true, the resume goes ahead.
                            // Otherwise dispatched.a gets the state and job.s(), and the
                            // continuation is resumed with a failure.
                            if (job == null || job.a()) {
                                cancelled = false
                            } else {
                                val cancellation = job.s()
                                dispatched.a(state, cancellation)
                                dispatched.resumeWith(cc.Result.constructor_impl(ViewFinder.createFailure(cancellation)))
                            }
                            if (!cancelled) {
                                val threadState = dispatched.g
                                val context = continuation.getContext()
                                // Installs threadState and keeps the previous state. The finally
                                // restores it only when undispatched is null or its e0() is true.
                                val oldState = kotlinx.coroutines.internal.s_2.c(context, threadState)
                                val undispatched =
                                    if (oldState !== kotlinx.coroutines.internal.s_2.a_5) kotlinx.coroutines.u_2.b(
                                        continuation,
                                        context,
                                        oldState
                                    ) else null
                                try {
                                    continuation.resumeWith(o)
                                } finally {
                                    if (undispatched == null || undispatched.e0()) {
                                        kotlinx.coroutines.internal.s_2.a(context, oldState)
                                    }
                                }
                            }
                            // The loop has an empty body and calls O() until it returns false.
                            while (eventLoop.O()) {
                            }
                        } catch (e: Throwable) {
                            // If k itself throws, K(true) still runs before the new exception
                            // propagates.
                            try {
                                dispatched.k(e, null)
                            } catch (e4: Throwable) {
                                eventLoop.K(true)
                                throw e4
                            }
                        }
                        eventLoop.K(true)
                    }
                }
            } else {
                target.resumeWith(o)
            }
        }
    }

    override fun recycle2(bitmap: Any?) {
        // A null or non-Bitmap argument throws at the cast before recycle runs.
        val bitmap1 = bitmap as Bitmap
        bitmap1.recycle()
    }

    /**
     * URIs with the same string form give equal keys.
     */
    override fun createCacheKey(uri: Uri): SimpleCacheKey {
        return SimpleCacheKey(uri.toString())
    }

    override fun createCacheKeyForRequest(
        imageRequest: ImageRequest,
        o: Any?
    ): SimpleCacheKey {
        // The second argument is ignored, so the key depends only on the source URI.
        return createCacheKey(imageRequest.sourceUri)
    }

    override fun onBitmapAdded(
        i: Int,
        bitmapReference: CloseableReference<*>
    ) {
    }

    override fun onBitmapRemoved(
        i: Int,
        bitmapReference: CloseableReference<*>
    ) {
    }

    override fun createEntry(
        imageRequest: ImageRequest,
        o: Any?
    ): BitmapCacheKey {
        // createEntryFromRequest builds an identical key.
        val cacheKey = BitmapCacheKey(imageRequest.sourceUri.toString(), imageRequest.rotationOptions, imageRequest.imageDecodeOptions, null, null)
        cacheKey.callerContext = o
        return cacheKey
    }

    override fun getNullReference(): CloseableReference<*>? {
        return null
    }

    override fun getFallbackReference(): CloseableReference<*>? {
        return null
    }

    override fun construct(): Any {
        // Each call returns a new, empty ArrayDeque.
        return ArrayDeque<Any>()
    }

    override fun getReferenceAt(i: Int): CloseableReference<*>? {
        return null
    }

    override fun clear() {
    }

    override fun createEntryFromRequest(
        imageRequest: ImageRequest,
        o: Any?
    ): BitmapCacheKey {
        val cacheKey = BitmapCacheKey(imageRequest.sourceUri.toString(), imageRequest.rotationOptions, imageRequest.imageDecodeOptions, null, null)
        cacheKey.callerContext = o
        return cacheKey
    }

    override fun isReady(): Boolean {
        return false
    }

    /**
     * Leaves the map untouched and still reports true.
     */
    override fun trimToSize(map: LinkedHashMap<*, *>): Boolean {
        return true
    }

    override fun containsFrame(i: Int): Boolean {
        return false
    }
}
