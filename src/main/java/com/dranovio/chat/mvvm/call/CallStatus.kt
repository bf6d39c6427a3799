/*
 * Mutable flags for one call's remote stream, peer agreement and mute state. CallViewModel flips
 * them in place and then re-posts the same instance.
 */
package com.dranovio.chat.mvvm.call

data class CallStatus(
    var remoteStream: Boolean = false,
    var rcvAgree: Boolean = false,
    var muteLocalVideoStream: Boolean = false,
    var cameraBack: Boolean = false,
    var muteLocalAudioStream: Boolean = false,
    var muteRemoteAudioStream: Boolean = false,
) {

    override fun toString(): String {
        return "CallActionInfo(remoteStream=$remoteStream, rcvAgree=$rcvAgree, muteLocalVideoStream=$muteLocalVideoStream, cameraBack=$cameraBack, muteLocalAudioStream=$muteLocalAudioStream, muteRemoteAudioStream=$muteRemoteAudioStream)"
    }
}
