package com.dranovio.chat.utils

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.squareup.picasso.Transformation

/** Picasso transformation that blurs the image (the caller's avatar filling the call's waiting screen). */
@Suppress("DEPRECATION")
class ImageLoadCallback(private val context: Context) : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        // The blur writes into this mutable ARGB_8888 copy; the source is recycled below, as
        // Picasso expects when a new bitmap is returned.
        val output = source.copy(Bitmap.Config.ARGB_8888, true)
        val rs = RenderScript.create(context)
        val input = Allocation.createFromBitmap(rs, source)
        val out = Allocation.createFromBitmap(rs, output)
        val blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        blur.setRadius(RADIUS)
        blur.setInput(input)
        blur.forEach(out)
        out.copyTo(output)
        rs.destroy()
        source.recycle()
        return output
    }

    /**
     * The radius is in the key so blurs of another strength are not taken from the cache.
     */
    override fun key(): String = "blur($RADIUS)"

    private companion object {
        /**
         * ScriptIntrinsicBlur accepts radii up to 25, so this is its strongest blur.
         */
        const val RADIUS = 25f
    }
}
