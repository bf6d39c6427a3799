/*
 * Follows one gift animation for a CallFragment: the view is shown on start and hidden on end.
 * When it ends, the finished entry is removed from giftAniList, then the next gift is loaded, or
 * webpQueued is cleared if the queue is empty.
 */
package com.dranovio.chat.mvvm.call

import android.graphics.drawable.Drawable
import android.view.View
import animation.AnimationListener

class GiftAniRequestListener(
    val fragment: CallFragment
) : AnimationListener {

    override fun onAnimationStart(drawable: Drawable) {
        fragment.binding.giftAniImg.visibility = View.VISIBLE    // 动画开始，可见
    }

    override fun onAnimationEnd(drawable: Drawable) {
        fragment.binding.giftAniImg.visibility = View.GONE    // 隐藏礼物动画
        val giftAniList = fragment.giftAniList
        giftAniList.removeAt(0)
        fragment.giftAniJob?.cancel(null)

        if (giftAniList.size > 0) {
            fragment.loadWebpGift()
        } else {
            fragment.webpQueued = false
        }
    }

    override fun onAnimationFrame(drawable: Drawable, i: Int) {
    }

    override fun onAnimationRepeat(drawable: Drawable) {
    }

}
