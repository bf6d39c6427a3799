package content

import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat

/** androidx.core's ViewCompat.performReceiveContent under the name the code uses. */
object ViewContent {
    @JvmStatic
    fun performReceiveContent(view: View, payload: ContentInfoCompat): ContentInfoCompat? = ViewCompat.performReceiveContent(view, payload)
}
