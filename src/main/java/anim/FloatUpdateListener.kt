package anim

import android.animation.ValueAnimator
import databinding.ViewGiftFloatBinding

/**
 * Update listener of the gift banner's animators. Kind 2: the banner fades in with the animated
 * value (0 to 1).
 */
class FloatUpdateListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            2 -> {
                // The cast needs a float animator such as ValueAnimator.ofFloat; other kinds do
                // nothing.
                val binding = target as ViewGiftFloatBinding
                binding.root.alpha = animation.animatedValue as Float
            }
        }
    }
}
