package com.dranovio.chat.utils

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

/** Picasso transformations for chat pictures. */
object ImageUtils {

    /** Rounds a chat picture's corners by a twentieth of its shorter side. */
    class PicTransformation : Transformation {
        override fun transform(source: Bitmap): Bitmap =
            PicassoUtils.RoundTransformation(minOf(source.width, source.height) / 20f).transform(source)

        override fun key(): String = "chat_pic"
    }
}
