package com.dranovio.chat.mvvm.widgets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.camera.core.CameraSelector
import androidx.camera.view.PreviewView

/**
 * The local camera preview of the match call (small_card): a CameraX PreviewView that remembers
 * which lens it shows. Setting lensFacing alone changes nothing on screen; rebind() attaches the
 * preview again for the chosen lens.
 */
class CameraXView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PreviewView(context, attrs) {

    /**
     * Holds a CameraSelector.LENS_FACING_ value and starts on the front lens.
     */
    var lensFacing: Int = CameraSelector.LENS_FACING_FRONT

    /** Who the match call's preview reports to, its mode, and the handler its UI work is posted on. */
    var listener: Any? = null
    var mode: Int = 0
    /**
     * Bound to the main looper, so work posted here runs on the UI thread whichever thread posts
     * it.
     */
    val uiHandler = Handler(Looper.getMainLooper())

    /**
     * The lens must be set before this call for the new lens to take effect.
     */
    fun rebind() {
        a()
    }
}
