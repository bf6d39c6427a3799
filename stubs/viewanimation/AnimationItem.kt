// Stand-in for androidx.core's ViewPropertyAnimatorCompat as the app's copy of
// ViewPropertyAnimatorCompatSet uses it (its view field is not public there): one view's property
// animation, driven through View.animate().
package viewanimation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener
import java.lang.ref.WeakReference

class AnimationItem(view: View) {
    val view = WeakReference(view)

    fun cancel() {
        view.get()?.animate()?.cancel()
    }

    fun setStartDelay(delay: Long) {
        view.get()?.animate()?.startDelay = delay
    }

    fun setListener(listener: ViewPropertyAnimatorListener?) {
        val v = view.get() ?: return
        v.animate().setListener(listener?.let {
            object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) = it.onAnimationStart(v)

                override fun onAnimationEnd(animation: Animator) = it.onAnimationEnd(v)

                override fun onAnimationCancel(animation: Animator) = it.onAnimationCancel(v)
            }
        })
    }
}
