package com.dranovio.chat.mvvm.call

/**
 * Receives the RTC engine's events for the current call (RtcEngineManager.listener, set by startCall).
 * CallEventHandler forwards them on the main thread.
 */
interface EngineListener {
    /** A remote user joined the channel: render its video. */
    fun onRemoteJoined(uid: Int)

    /** The remote user left the channel. */
    fun onRemoteLeft()

    /** The remote user dropped offline. */
    fun onRemoteOffline()

    /** Remote video statistics arrived: the remote stream is flowing. */
    fun onRemoteStats() {}

    /** The first remote video frame was decoded. */
    fun onFirstFrame() {}

    /**
     * Forwards to onRemoteJoined, so implementers need only override that one.
     */
    fun onUserJoined(uid: Int) = onRemoteJoined(uid)
}

/**
 * Same interface under another name; implementing either one is the same.
 */
typealias RtcEventListener = EngineListener

/** The holder of the engine and its listener, as CallEventHandler names it. */
typealias CallObj = RtcEngineManager

/** The request-call result the view model keeps (the receipt with channel, ids and stream token). */
typealias CallState = CallDataInfo

/**
 * record and receipt both read the same reqCallResponse.
 */
val CallDataInfo.record get() = reqCallResponse
val CallDataInfo.receipt get() = reqCallResponse

/** Heartbeat names: ready = the peer agreed, active = the remote stream runs. */
val CallStatus.ready get() = rcvAgree
val CallStatus.active get() = remoteStream

/** Button state names of the call screen (pos1..pos4). */
val CallStatus.micMuted get() = muteLocalAudioStream
/**
 * speakerOn reads cameraBack, the same field that frontCamera reads and writes.
 */
val CallStatus.speakerOn get() = cameraBack
/**
 * cameraOff reads muteRemoteAudioStream, not a camera field.
 */
val CallStatus.cameraOff get() = muteRemoteAudioStream
val CallStatus.videoMuted get() = muteLocalVideoStream

/** The camera switch flag (ViewActionClickListener 0). */
var CallStatus.frontCamera
    get() = cameraBack
    set(value) {
        // Writes cameraBack, which speakerOn also reads.
        cameraBack = value
    }
