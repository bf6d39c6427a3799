/*
 * Serves two animations from one update listener, picked by type. Type 0 casts target to
 * ViewGiftFloatBinding and scales its numberContainer about its centre by the animated Float. Any
 * other type casts target to FadeController and sets that value as the alpha of each of its three
 * non-null views. A target that doesn't match its type throws ClassCastException on the first
 * frame.
 */
package com.dranovio.chat.mvvm.view.dialog.gift

import android.animation.ValueAnimator
import anim.FadeController
import databinding.ViewGiftFloatBinding

// type 0: 缩放礼物数量；其他: 渐变透明度
class TagUpdateListener(val target: Any, val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 ->{
                val binding = target as ViewGiftFloatBinding
                // Before layout the measured size is 0, so the pivot falls at the top-left corner.
                binding.numberContainer.pivotX = binding.numberContainer.measuredWidth / 2f
                binding.numberContainer.pivotY = binding.numberContainer.measuredHeight / 2f
                val animatedValue = animation.animatedValue as Float
                binding.numberContainer.scaleX = animatedValue
                binding.numberContainer.scaleY = animatedValue
            }
            else -> {

                val fade = target as FadeController
                val animatedValue = animation.animatedValue as Float
                fade.firstView?.alpha = animatedValue
                fade.secondView?.alpha = animatedValue
                fade.thirdView?.alpha = animatedValue

            }
        }

    }

}
