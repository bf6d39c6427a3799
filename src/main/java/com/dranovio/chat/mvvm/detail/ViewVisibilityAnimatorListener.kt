/*
 * Shows the avatar image only while an animator runs: it becomes visible when the animation starts
 * and is set to GONE, leaving the layout, when it ends.
 */
package com.dranovio.chat.mvvm.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.ui.binding.ChatItemBinding

class ViewVisibilityAnimatorListener(@JvmField val binding: ChatItemBinding) : AnimatorListenerAdapter() {
	override fun onAnimationEnd(animation: Animator) {
		super.onAnimationEnd(animation)
		binding.avatarImage.visibility = View.GONE
	}

	override fun onAnimationStart(animation: Animator) {
		super.onAnimationStart(animation)
		binding.avatarImage.visibility = View.VISIBLE
	}
}
