package com.dranovio.chat.mvvm.common

import android.net.Uri
import com.dranovio.chat.MainApp
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

object MediaPlayerHelper {
    lateinit var player: ExoPlayer

    /**
     * Each call releases the previous player and builds a new one; player is uninitialized until
     * the first call.
     */
    fun playUrl(url:String){
        if (::player.isInitialized) player.release()
        player = ExoPlayer.Builder(MainApp.getAppContext()).build()
        player.setMediaItem(MediaItem.Builder().setUri(Uri.parse(url)).build())
        player.prepare()
    }
}
