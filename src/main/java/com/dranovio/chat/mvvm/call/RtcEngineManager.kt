/*
 * Holds one shared Agora RtcEngine with its app id and call listener. startCall creates the engine
 * when needed, puts the local camera preview into the given view, joins the channel as broadcaster
 * and mutes remote audio.
 */
package com.dranovio.chat.mvvm.call

import android.content.Context
import android.view.TextureView
import android.widget.FrameLayout
import com.dranovio.chat.MainApp
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoCanvas

object RtcEngineManager {
    var engine: RtcEngine? = null
    /**
     * Starts empty, so the first startCall with a non-empty app id creates the engine.
     */
    var appId = ""
    var listener: EngineListener? = null


    // RTC自定义层
    fun startCall(context: Context, appId: String, token: String, channelName: String, uId: Int, localVideoView: FrameLayout, listener: EngineListener) {
        // The engine is only recreated when the app id changes
        if (RtcEngineManager.appId != appId) {
            // Releases any existing engine before a new one is created for the new app id.
            RtcEngine.destroy()
            try {
                val config = RtcEngineConfig()
                config.mContext = MainApp.getContext()
                config.mAppId = appId
                config.mEventHandler = CallEventHandler()
                engine = RtcEngine.create(config)
                RtcEngineManager.appId = appId
            } catch (e: Exception) { throw RuntimeException("Check the error.") }
        }

        RtcEngineManager.listener = listener
        engine?.apply {
            enableVideo()
            startPreview()

            RtcEngine.CreateTextureView(context).apply {
                localVideoView.addView(this)
                // Hidden mode fills the view while keeping the aspect ratio, cropping whatever
                // overflows.
                setupLocalVideo(VideoCanvas(this, Constants.RENDER_MODE_HIDDEN, uId))
            }
            ChannelMediaOptions().apply { clientRoleType = Constants.CLIENT_ROLE_BROADCASTER }.also { joinChannel(token, channelName, uId, it) }

            engine?.apply {
                // All remote audio is muted for this engine right after the join request.
                muteAllRemoteAudioStreams(true)
            }
        }
    }
}
