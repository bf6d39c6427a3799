/*
 * Holds one call screen's state in LiveData and drives the call engine through RtcEngineManager.
 * Click handlers call methods here, which flip the shared CallStatus or post values the screen
 * observes. The later properties are aliases over the same few holders, so a write through one
 * reaches every observer of that holder. Methods that assign .value must run on the main thread.
 */
package com.dranovio.chat.mvvm.call

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.network.repository.CallRepository
import com.dranovio.chat.network.repository.HostInfoRepository
import state.HostInfoState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import chat.call.item.CallMessage
import app.model.ChatSettings

class CallViewModel : ViewModel() {

    private val callRepository = CallRepository()
    private val userRepository = HostInfoRepository()
    private val callDataMutable = MutableLiveData<CallDataInfo>()
    /**
     * Call progress codes: updateRemoteState sets 1 or 2, and hangUp(true) sets 3.
     */
    val callState = MutableLiveData<Int>()
    /**
     * Starts with a default CallStatus, so the toggles below always find a value to flip.
     */
    private val callStatusMutable = MutableLiveData(CallStatus())
    private val networkState = MutableLiveData<Int>()
    private val hostInfoMutable = MutableLiveData<HostInfoState>()
    private val newMessageMutable = MutableLiveData<CallMessage>()
    private val msgUpdateMutable = MutableLiveData<CallMessage>()
    /**
     * Job of the running timer, which hangUp cancels. pollJob reads and writes this same field.
     */
    var timerJob: Job? = null
    var channelId = ""
    var token = ""

    val callData: LiveData<CallDataInfo> = callDataMutable
    val callState2: LiveData<Int> = callState
    val actionInfo: LiveData<CallStatus> = callStatusMutable
    val networkState2: LiveData<Int> = networkState
    val gift: LiveData<HostInfoState> = hostInfoMutable
    val reqCall: LiveData<CallMessage> = newMessageMutable
    val respCall: LiveData<CallMessage> = msgUpdateMutable

    /**
     * Posts a gift entry to reqCall, built from the local user's nickname and head taken from
     * AppPrefs. A null item gives gift id 0 with an empty name and detail, and two other string
     * fields stay empty.
     */
    fun showGiftMessage(item: ChatSettings?, num: Int, hostName: String) {
        val uName = AppPrefs.nickname
        val uHead = AppPrefs.getHead()
        val giftId = item?.status?: 0
        val giftName = item?.name?: ""
        val giftDesc = item?.detail?: ""
        val message = CallMessage(101,
            101,
            uName,
            uHead,
            "",
            "",
            hostName,
            num,
            giftName,
            giftDesc,
            giftId)

        newMessageMutable.value = message
    }

    /**
     * Records that the remote stream arrived (rs) or that the peer agreed (ac). With one flag set,
     * callState becomes 1. With both set, it becomes 2, the call action is sent and remote audio
     * is unmuted. Example: rs first gives 1, then ac gives 2. After that, every call returns at
     * the first check, so the switch to 2 runs once.
     */
    fun updateRemoteState(rs: Boolean = false, ac: Boolean = false) {
        if (callStatusMutable.value?.remoteStream == true && callStatusMutable.value?.rcvAgree == true) return
        if (rs) {
            // The flags change in place without re-setting the LiveData, so actionInfo observers
            // are not notified here.
            callStatusMutable.value?.remoteStream = true
        }

        if (ac) {
            callStatusMutable.value?.rcvAgree = true
        }

        if (callStatusMutable.value?.rcvAgree == true && callStatusMutable.value?.remoteStream == true) {
            callState.value = 2
            AppPrefs.dataVersion = 4
            updateCallStatus(1, 0)
            RtcEngineManager.engine?.muteAllRemoteAudioStreams(false)
        } else if (callStatusMutable.value?.rcvAgree == true || callStatusMutable.value?.remoteStream == true) {
            callState.value = 1
        }
    }

    fun toggleFollow(uId: String) {
        // Does nothing until hostInfo holds a value with a catalogItem. Depth 1 cancels the follow;
        // any other depth follows.
        val catalogItem = hostInfoMutable.value?.catalogItem ?: return
        if (catalogItem.depth == 1) {
            viewModelScope.launch { cancelFollowHostCoroutine(uId) }
        } else {
            viewModelScope.launch { followHostCoroutine(uId) }
        }
    }

    /**
     * Flips the flag in place, assigns the same instance back so observers fire, and passes the
     * new value to the engine. With no status held, nothing happens; with no engine, only the flag
     * changes.
     */
    fun toggleLocalAudio() {
        callStatusMutable.value?.apply {
            callStatusMutable.value = this.apply {
                muteLocalAudioStream = !muteLocalAudioStream
            }
            RtcEngineManager.engine?.muteLocalAudioStream(muteLocalAudioStream)
        }
    }

    /**
     * Same pattern as toggleLocalAudio, applied to the local video stream.
     */
    fun toggleLocalVideo() {
        callStatusMutable.value?.apply {
            callStatusMutable.value = this.apply {
                muteLocalVideoStream = !muteLocalVideoStream
            }
            RtcEngineManager.engine?.muteLocalVideoStream(muteLocalVideoStream)
        }
    }

    /**
     * Same pattern, applied to all remote audio streams; updateRemoteState also unmutes them.
     */
    fun toggleRemoteAudio() {
        callStatusMutable.value?.apply {
            callStatusMutable.value = this.apply {
                muteRemoteAudioStream = !muteRemoteAudioStream
            }
            RtcEngineManager.engine?.muteAllRemoteAudioStreams(muteRemoteAudioStream)
        }
    }

    /**
     * Ends the local side of the call: it clears langTag, resets dataVersion, stops the preview,
     * leaves the channel and cancels the timer. With the default finish=false, callState keeps its
     * value.
     */
    fun hangUp(finish: Boolean = false) {
        AppPrefs.langTag = ""
        AppPrefs.dataVersion = 1
        RtcEngineManager.engine?.stopPreview()
        RtcEngineManager.engine?.leaveChannel()
        timerJob?.cancel(null)
        // The peer left: state 3 closes the call screen.
        if (finish) {
            callState.value = 3
        }
    }

    /**
     * A null uName is sent as an empty string. The send runs in viewModelScope, so it stops if the
     * view model is cleared.
     */
    fun sendMessage(uId: String, uName: String?, textInfo: String) {
        viewModelScope.launch {
            sendText(uId, textInfo, uName ?: "")
        }
    }

    /**
     * Returns the launched job, so callers can wait for or cancel the action. The coroutine
     * receives this view model as well.
     */
    fun updateCallStatus(action: Int, reason: Int): Job = viewModelScope.launch {
        sendCallActionCoroutine(action, this@CallViewModel, reason)
    }

    // Names the call screen and its coroutines use for the state above.
    val repository: CallRepository get() = callRepository
    val hostInfoRepository: HostInfoRepository get() = userRepository
    val hostInfo: MutableLiveData<HostInfoState> get() = hostInfoMutable
    val hostInfoState: MutableLiveData<HostInfoState> get() = hostInfoMutable
    val callStatus: MutableLiveData<CallStatus> get() = callStatusMutable
    val statusLiveData: MutableLiveData<CallStatus> get() = callStatusMutable
    val resultState: MutableLiveData<CallDataInfo> get() = callDataMutable
    val streamInfo: LiveData<CallDataInfo> get() = callDataMutable
    val messages: MutableLiveData<CallMessage> get() = newMessageMutable
    val newMessage: LiveData<CallMessage> get() = newMessageMutable
    val items: MutableLiveData<CallMessage> get() = msgUpdateMutable
    val msgUpdate: LiveData<CallMessage> get() = msgUpdateMutable
    val alerts: MutableLiveData<Int> get() = callState
    val toastStatus: MutableLiveData<Int> get() = callState
    val hostInfoHolder: LiveData<HostInfoState> get() = hostInfoMutable

    /** Seconds the call has been connected, counted by the heartbeat loop. */
    val heartCount = MutableLiveData<Int>()
    val duration: LiveData<Int> get() = heartCount

    var pollJob: Job?
        get() = timerJob
        set(value) {
            timerJob = value
        }
    var cid: String
        get() = channelId
        set(value) {
            channelId = value
        }
    var aid = ""
    var reportText = ""

    fun sendCallAction(action: Int, reason: Int) = updateCallStatus(action, reason)

    /**
     * Launches the call action, then hangs up at once without waiting for that job.
     */
    fun endCall(action: Int, reason: Int) {
        updateCallStatus(action, reason)
        hangUp()
    }

    fun toggleMute() = toggleLocalAudio()

    /** The like button: follow the host, or cancel the follow when already followed. */
    fun likeHost(uid: String?) = toggleFollow(uid ?: "")

    fun handleClick() = toggleLocalVideo()

    /**
     * Always follows, unlike toggleFollow, which chooses by the held depth.
     */
    fun followHost(uid: String) = viewModelScope.launch { followHostCoroutine(uid) }

    fun cancelFollowHost(uid: String) = viewModelScope.launch { cancelFollowHostCoroutine(uid) }

    /** A received text line is translated when the local translation switch is on; msgUpdate shows it. */
    fun handleReceived(message: CallMessage) {
        // With the switch off, nothing is launched here, so msgUpdate keeps its last value.
        if (AppPrefs.isLocalTransSwitchOn()) viewModelScope.launch { transText(message, this@CallViewModel) }
    }

    fun sendGift(item: ChatSettings?, num: Int, hostName: String) = showGiftMessage(item, num, hostName)

    /**
     * Hangs up without setting state 3, then detaches the engine listener.
     */
    fun reset() {
        hangUp()
        RtcEngineManager.listener = null
    }
}

/** The value the holder has now (the heartbeat reads the current host info). */
internal fun <T> LiveData<T>.current(): T? = value
