/*
 * Plays one video from the "url" argument in an ExoPlayer bound to the layout's player view, with
 * the previous and next buttons hidden. The player is built and prepared in onViewCreated, starts
 * in onResume, pauses in onPause and is released in onDestroyView. An analytics listener shows the
 * loading overlay when a load starts and hides it when that load completes.
 */
package com.dranovio.chat.mvvm.detail

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import mediasource.LoadEventInfo
import mediasource.MediaLoadData
import databinding.FragmentVideoBinding
import handlers.AnalyticsListener
import com.gyf.immersionbar.ImmersionBar

class VideoFragment : BaseBindingFragment() {

  private var player: ExoPlayer? = null
  override fun onPause() {
    super.onPause()
    player?.pause()
  }

  override fun onResume() {
    super.onResume()
    player?.play()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    player?.release()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val url = arguments?.getString("url", "")
    // A missing or empty url closes the screen and stops here.
    if (url.isNullOrEmpty()) {
      activity?.finish()
      return
    }
    // The player is only created after the url check, so on a closed screen the lifecycle calls
    // above act on null and do nothing.
    player = ExoPlayer.Builder(requireContext()).build()
    player?.addAnalyticsListener(object : AnalyticsListener {
      override fun onLoadStarted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
      ) {
        (binding as FragmentVideoBinding).loadingView.root.visibility = View.VISIBLE
      }

      override fun onLoadCompleted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
      ) {
        (binding as FragmentVideoBinding).loadingView.root.visibility = View.GONE
      }
    })
    (binding as FragmentVideoBinding).run {
      videoView.setShowPreviousButton(false)
      videoView.setShowNextButton(false)
      videoView.player = player
      val mediaUri = Uri.parse(url)
      val mediaItem = MediaItem.Builder().setUri(mediaUri).build()
      player?.setMediaItem(mediaItem)
      // Prepare only loads the media; playback begins when onResume calls play, which runs after
      // onViewCreated.
      player?.prepare()
    }
  }

  override fun createBinding(): FragmentVideoBinding {
    return FragmentVideoBinding.inflate(layoutInflater, null, false)
  }

  override fun initStatusBar() {
    ImmersionBar.with(this).transparentStatusBar()
  }

}
