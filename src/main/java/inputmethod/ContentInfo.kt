package inputmethod

import androidx.core.view.inputmethod.InputContentInfoCompat

/**
 * androidx.core's InputContentInfoCompat as the code reads it, through impl (its mImpl, not public there):
 * requestPermission, inputContentInfo (the platform object), description, contentUri, linkUri.
 */
class ContentInfo(val compat: InputContentInfoCompat) {
    inner class Impl {
        fun requestPermission() = compat.requestPermission()

        fun inputContentInfo(): Any? = compat.unwrap()

        fun description() = compat.description

        fun contentUri() = compat.contentUri

        fun linkUri() = compat.linkUri
    }

    val impl = Impl()
}
