package com.dranovio.chat.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

/**
 * Picasso loading with a shape: "PicassoUtils_Circle_Type" crops to a circle,
 * "PicassoUtils_Round_Type" rounds the corners by radius dp. ImageLoader is the same object.
 */
object PicassoUtils {
    const val CIRCLE_TYPE = "PicassoUtils_Circle_Type"
    const val ROUND_TYPE = "PicassoUtils_Round_Type"

    @JvmStatic
    fun loadImage(context: Context?, resId: Int, imageView: ImageView?, type: String, radius: Float) {
        // With no context or view nothing is loaded.
        if (context == null || imageView == null) return
        val request = Picasso.get().load(resId)
        when (type) {
            CIRCLE_TYPE -> request.transform(CircleTransformation())
            // radius is in dp: 8 dp at density 3.0 gives 24 px. Any other type loads the image
            // unchanged.
            ROUND_TYPE -> request.transform(RoundTransformation(radius * context.resources.displayMetrics.density))
        }
        request.into(imageView)
    }

    @JvmStatic
    fun load(context: Context?, resId: Int, imageView: ImageView?, type: String, radius: Float) =
        loadImage(context, resId, imageView, type, radius)

    /** Rounds the bitmap's corners by radiusPx. */
    class RoundTransformation(private val radiusPx: Float) : Transformation {
        override fun transform(source: Bitmap): Bitmap {
            // Always a new bitmap, so the source is recycled below, as Picasso requires when a
            // transformation returns a new one.
            val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            Canvas(output).drawRoundRect(
                RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), radiusPx, radiusPx, paint
            )
            if (output != source) source.recycle()
            return output
        }

        // The radius is in the key so each radius is cached on its own.
        override fun key(): String = "round($radiusPx)"
    }

    /** Crops the bitmap to the largest centred circle. */
    class CircleTransformation : Transformation {
        override fun transform(source: Bitmap): Bitmap {
            val size = minOf(source.width, source.height)
            // A 300×200 source gives size 200 cropped from (50, 0).
            val squared = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
            val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            val r = size / 2f
            Canvas(output).drawCircle(r, r, r, paint)
            // createBitmap can hand back the source itself when the crop covers all of it; this
            // check keeps it from being recycled twice.
            if (squared != source) squared.recycle()
            source.recycle()
            return output
        }

        override fun key(): String = "circle"
    }
}

typealias ImageLoader = PicassoUtils
