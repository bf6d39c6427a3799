/*
 * Plays the gift animation at the head of giftAniList in channelGiftAniImg through a Fresco
 * controller. The listener drives the queue: when an animation stops, it hides the view, drops the
 * head entry, cancels giftJob and calls playGiftAni while entries remain, else clears
 * isGiftAniRunning.
 */
package com.dranovio.chat.mvvm.view.match

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import anim.DrawableAnimationListener
import com.dranovio.chat.utils.RequestListenerAdapter
import com.facebook.drawee.backends.pipeline.Fresco

fun MatchCallFragment.playGiftAniCoroutine() {
    binding.channelGiftAniImg.visibility = View.VISIBLE
    val frescoView = binding.channelGiftAniImg
    // Requires a non-empty giftAniList; index 0 is the entry being shown.
    val uri = Uri.parse(giftAniList[0])
    val controllerBuilder = Fresco.newDraweeControllerBuilder()
    controllerBuilder.apply {
        setUri(uri);
        setAutoPlayAnimations(false);
        setControllerListener(RequestListenerAdapter(object : DrawableAnimationListener {
            override fun onAnimationRepeat(drawable: Drawable) {
            }

            override fun onAnimationStart(drawable: Drawable) {
                binding.channelGiftAniImg.visibility = View.VISIBLE
            }

            // Hides the finished gift and plays the next queued one, if any
            override fun onAnimationStop(drawable: Drawable) {
                binding.channelGiftAniImg.visibility = View.GONE
                // Dropping index 0 moves the next queued gift to the head before playGiftAni runs.
                giftAniList.removeAt(0)
                giftJob?.cancel()
                if (giftAniList.size > 0) {
                    playGiftAni()
                } else {
                    isGiftAniRunning = false
                }
            }

            override fun onAnimationFrame(drawable: Drawable, frameNumber: Int) {
            }
        }))
    }
    frescoView.controller = controllerBuilder.build()
}
