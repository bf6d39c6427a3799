/*
 * Shows the gift animation view and gives Fresco the first URL in giftAniList, with autoplay off.
 * The attached listener moves the queue forward when playback ends, so giftAniList must not be
 * empty here.
 */
package com.dranovio.chat.mvvm.call

import android.net.Uri
import android.view.View
import com.dranovio.chat.utils.RequestListenerAdapter
import com.facebook.drawee.backends.pipeline.Fresco

fun CallFragment.playGiftAni() {
    binding.giftAniImg.visibility = View.VISIBLE

    val giftAniImg = binding.giftAniImg
    val uri = Uri.parse(giftAniList[0])
    val listener = GiftAniRequestListener(this@playGiftAni)

    val builder = Fresco.newDraweeControllerBuilder()
    builder.setUri(uri)
    builder.setAutoPlayAnimations(false)
    builder.setControllerListener(RequestListenerAdapter(listener))
    giftAniImg.setController(builder.build())
}
