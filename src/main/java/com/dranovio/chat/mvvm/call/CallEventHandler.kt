/*
 * Forwards Agora RTC engine callbacks to the listener currently held in CallObj. Remote video
 * stats, first remote frame, user joined and user offline are each sent through a new MainScope
 * coroutine, so the listener runs on the main thread. Error and join-success callbacks only call
 * the base class.
 */
package com.dranovio.chat.mvvm.call

import io.agora.rtc2.IRtcEngineEventHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CallEventHandler : IRtcEngineEventHandler() {

    override fun onError(err: Int) {
        super.onError(err)
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        super.onJoinChannelSuccess(channel, uid, elapsed)

    }

    override fun onRemoteVideoStats(stats: RemoteVideoStats?) {
        super.onRemoteVideoStats(stats)
        // If no listener is set, the event is dropped and nothing is kept for later.
        MainScope().launch {
            CallObj.listener?.onRemoteStats()
        }
    }

    override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
        super.onFirstRemoteVideoFrame(uid, width, height, elapsed)
        MainScope().launch {
            CallObj.listener?.onFirstFrame()
        }
    }


    override fun onUserJoined(uid: Int, elapsed: Int) {
        super.onUserJoined(uid, elapsed)
        MainScope().launch {
            CallObj.listener?.onUserJoined(uid)
        }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        super.onUserOffline(uid, reason)
        MainScope().launch {
            CallObj.listener?.onRemoteOffline()
        }
    }


}
