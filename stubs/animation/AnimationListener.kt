// Stand-in for com.facebook.fresco.animation.drawable.AnimationListener of Fresco's animated-drawable module
// (not served here; animation.AnimationListener and anim.DrawableAnimationListener in the app's code), with
// the callbacks the app's listeners implement, each optional (the drawable typed as a plain Drawable).
package animation

import android.graphics.drawable.Drawable

interface AnimationListener {
    fun onAnimationReady(drawable: Drawable) {}

    fun onAnimationStart(drawable: Drawable) {}

    fun onAnimationStop(drawable: Drawable) {}

    fun onAnimationEnd(drawable: Drawable) {}

    fun onAnimationReset(drawable: Drawable) {}

    fun onAnimationRepeat(drawable: Drawable) {}

    fun onAnimationFrame(drawable: Drawable, frameNumber: Int) {}
}
