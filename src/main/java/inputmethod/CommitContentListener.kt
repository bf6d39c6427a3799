package inputmethod

import android.os.Bundle
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

/** androidx.core's InputConnectionCompat.OnCommitContentListener as the code implements it: commitContent = onCommitContent. */
interface CommitContentListener : InputConnectionCompat.OnCommitContentListener {
    fun commitContent(contentInfo: ContentInfo, flags: Int, bundle: Bundle?): Boolean

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean =
        commitContent(ContentInfo(inputContentInfo), flags, opts)
}
