package animation2

import android.view.View
import android.view.animation.Interpolator
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import viewanimation.AnimationCallback
import viewanimation.AnimationItem

/**
 * Runs a group of view animations together, reporting the start once and the end after all of them have finished.
 */
class AnimationSet() {
    var running = false

    val animators = ArrayList<AnimationItem>()
    var interpolator: Interpolator? = null
    var listener: AnimationCallback? = null
    /**
     * A negative value leaves each item's own start delay untouched; zero or more overrides it on
     * every item.
     */
    var startDelay = -1L

    val setListener = AnimationListener()

    inner class AnimationListener : ViewPropertyAnimatorListenerAdapter() {
        private var ended: Boolean = false
        private var endCount = 0
        override fun onAnimationEnd(view: View) {
            // The end is reported only once every item has ended. The counters then reset so the
            // same set can be started again.
            if (++endCount == animators.size) {
                listener?.onAnimationEnd()
                endCount = 0
                ended = false
                running = false
            }
        }

        override fun onAnimationStart(view: View) {
            // Start callbacks from several items collapse into one. The flag is cleared only when
            // the last item ends.
            if (ended) {
                return
            }
            ended = true
            listener?.onAnimationStart()
        }
    }

    fun cancel() {
        if (!running) {
            return
        }
        for (l in animators) {
            l.cancel()
        }
        running = false
    }

    fun start() {
        if (running) {
            return
        }
        for (l in animators) {
            if (startDelay >= 0) {
                l.setStartDelay(startDelay)
            }
            if (interpolator != null) {
                l.view.get()?.animate()?.setInterpolator(interpolator)
            }
            // The shared listener is always attached, so the ends are counted and running resets
            // even with no callback.
            l.setListener(setListener)
            l.view.get()?.animate()?.start()
        }
        running = true
    }
}
