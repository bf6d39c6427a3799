/*
 * Plays queued gift animations one at a time in the fragment's giftAniImg. play shows the view and
 * loads the head of giftAniList through Fresco with autoplay off. GiftAniCallback hides the view
 * when that animation ends, removes the head entry and cancels webpJob. It then restarts playback
 * through ChatFragment.startWebpPlayback if entries remain, or clears webpLoading.
 */
package com.dranovio.chat.mvvm.message

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.view.isVisible
import animation.AnimationListener
import com.dranovio.chat.utils.RequestListenerAdapter
import com.facebook.drawee.backends.pipeline.Fresco

class PlayGiftAniCoroutine(private val fragment: ChatFragment) {

    fun play() {
        fragment.mViewBinding.giftAniImg.isVisible = true

        val giftAniImg = fragment.mViewBinding.giftAniImg
        // Index 0 must exist, so giftAniList must not be empty when play runs.
        val uri = Uri.parse(fragment.giftAniList[0])

        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setAutoPlayAnimations(false)
            .setControllerListener(RequestListenerAdapter(GiftAniCallback(fragment)))
            .build()

        giftAniImg.controller = controller
    }

    class GiftAniCallback(private val fragment: ChatFragment) : AnimationListener {

        override fun onAnimationReady(drawable: Drawable) {
        }

        override fun onAnimationStart(drawable: Drawable) {
            fragment.mViewBinding.giftAniImg.isVisible = true
        }

        override fun onAnimationEnd(drawable: Drawable) {
            fragment.mViewBinding.giftAniImg.isVisible = false

            // Removing the head keeps giftAniList a queue whose first entry is the next to play.
            fragment.giftAniList.removeAt(0)

            fragment.webpJob?.cancel(null)

            if (fragment.giftAniList.size > 0) {
                ChatFragment.startWebpPlayback(fragment)
            } else {
                fragment.webpLoading = false
            }
        }

        override fun onAnimationFrame(drawable: Drawable, i: Int) {
        }
    }
}
