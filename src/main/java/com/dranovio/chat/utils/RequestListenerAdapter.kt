package com.dranovio.chat.utils

import android.graphics.drawable.Animatable
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import animation.AnimationListener
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo

/**
 * Fresco controller listener that starts a loaded animated image (a gift animation) and reports
 * its start and end to [listener].
 */
class RequestListenerAdapter(private val listener: AnimationListener) : BaseControllerListener<ImageInfo>() {

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        // A still image has no animatable; the listener hears nothing.
        val drawable = animatable as? Drawable ?: return
        listener.onAnimationReady(drawable)
        if (drawable is Animatable2) {
            // Registered before start() so the first run's start is caught.
            drawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                override fun onAnimationStart(d: Drawable) = listener.onAnimationStart(d)

                override fun onAnimationEnd(d: Drawable) {
                    // Stop is always reported before end.
                    listener.onAnimationStop(d)
                    listener.onAnimationEnd(d)
                }
            })
        } else {
            // Without Animatable2 no end is ever reported, only this start.
            listener.onAnimationStart(drawable)
        }
        animatable.start()
    }
}
