package content

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

/**
 * androidx.core's ContentInfoCompat builders as the code names them (Builder = its BuilderCompat, with the
 * API 31 and legacy variants), both building through the public ContentInfoCompat.Builder.
 */
object ContentPayload {
    interface Builder {
        fun setLinkUri(linkUri: Uri?)

        fun setExtras(extras: Bundle?)

        fun build(): ContentInfoCompat
    }

    open class LegacyBuilder(clip: ClipData, source: Int) : Builder {
        private val builder = ContentInfoCompat.Builder(clip, source)

        override fun setLinkUri(linkUri: Uri?) {
            builder.setLinkUri(linkUri)
        }

        override fun setExtras(extras: Bundle?) {
            builder.setExtras(extras)
        }

        override fun build(): ContentInfoCompat = builder.build()
    }

    class Api31Builder(clip: ClipData, source: Int) : LegacyBuilder(clip, source)
}
