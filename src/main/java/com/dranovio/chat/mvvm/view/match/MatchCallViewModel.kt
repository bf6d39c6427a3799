package com.dranovio.chat.mvvm.view.match

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.CallRepository
import com.dranovio.chat.network.repository.HostInfoRepository
import com.dranovio.chat.mvvm.common.AppPrefs
import records.ProductDetails
import records.ProductWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import chat.call.item.CallMessage
import request.OfflineVideoReportRequest
import request.OfflineVideoStartRequest
import state.HostInfoState
import state.MatchStatus

/**
 * Sends match status and offline video start and end reports. Each call runs in viewModelScope, so
 * it is cancelled when this ViewModel is cleared.
 */
class MatchCallViewModel : ViewModel() {
    val repository = HostInfoRepository()

    val mutableHostInfo = MutableLiveData<HostInfoState>()
    /**
     * Read-only view of mutableHostInfo, so only this class can post values.
     */
    val hostInfo: LiveData<HostInfoState> = mutableHostInfo

    private val mutableCallMessage = MutableLiveData<CallMessage>()
    /**
     * Chat lines of the match call (sent texts and gifts); the screen appends each one to its list.
     */
    val chatMessageLiveData: MutableLiveData<CallMessage> = mutableCallMessage

    private val callRepository = CallRepository()

    private val mutableMatchStatus = MutableLiveData<MatchStatus>()
    val matchStatus: LiveData<MatchStatus> = mutableMatchStatus

    fun sendMatchStatus(action: Int, channelName: String?) {
        viewModelScope.launch {
            // The empty catch drops upstream exceptions, so a failed request ends this coroutine
            // quietly instead of reaching viewModelScope.
            repository.getMatchStatus(action, channelName).onStart {
            }.catch {
            }.onCompletion {
            }.collectLatest {
                // The result is not used
                when(it) {
                    is NetworkResult.Success -> {
                    }
                    is NetworkResult.Error -> {
                    }
                }
            }
        }
    }

    /**
     * Returns the Job so the caller can cancel or join this report, unlike the other send methods.
     */
    fun reportOfflineVideoStart(channelName: String?, cid: String): Job = viewModelScope.launch {
        // The repository takes cid first and channelName second, the reverse of this method's
        // parameters.
        repository.reportOfflineVideoStart(cid, channelName).onStart {
        }.catch {
        }.onCompletion {
        }.collectLatest {
            // The result is not used
            when(it) {
                is NetworkResult.Success -> {
                }
                is NetworkResult.Error -> {
                }
            }
        }
    }

    /**
     * 上报视频开始数据
     */
    fun offlineVideoStartReport(uid: String?, videoId: String?, cid: String) {
        viewModelScope.launch {
            val request = OfflineVideoStartRequest()
            request.cid = cid
            request.uid = uid
            request.videoId = videoId
            request.status = 0
            // Start time is in epoch seconds, not milliseconds. For example, 1_700_000_000_123 ms
            // becomes 1_700_000_000.
            request.startAt = (System.currentTimeMillis() / 1000).toInt()
            // The start report uses type 1. The end report in offlineVideoReport uses type 4.
            request.type = 1
            repository.reportStart(request).onStart {
            }.catch {
            }.onCompletion {
            }.collectLatest {
                // The result is not used
                when(it) {
                    is NetworkResult.Success -> {
                    }
                    is NetworkResult.Error -> {
                    }
                }
            }
        }
    }

    fun offlineVideoReport(
        uid: String?,
        videoId: String?,
        duration: Int,
        entAt: Int,
        cid: String
    ) {
        viewModelScope.launch {
            val request = OfflineVideoReportRequest()
            request.cid = cid
            request.uid = uid
            request.videoId = videoId
            request.duration = duration
            // The end time is passed in by the caller, while the start report reads the clock
            // itself.
            request.entAt = entAt
            request.status = 0
            request.type = 4
            request.mode = 0
            repository.reportOfflineVideo(request).onStart {
            }.catch {
            }.onCompletion {
            }.collectLatest {
                // The result is not used
                when(it) {
                    is NetworkResult.Success -> {
                    }
                    is NetworkResult.Error -> {
                    }
                }
            }
        }
    }

    /** The watch report of an offline video under the names the call screen's tasks use. */
    fun reportVideoWatch(uid: String?, videoId: String?, duration: Int, entAt: Int, cid: String) =
        offlineVideoReport(uid, videoId, duration, entAt, cid)

    fun reportOfflineVideo(uid: String?, videoId: String?, duration: Int, entAt: Int, cid: String) =
        offlineVideoReport(uid, videoId, duration, entAt, cid)

    fun reportOfflineVideoCallStart(uid: String?, videoId: String?, cid: String) =
        offlineVideoStartReport(uid, videoId, cid)

    /**
     * The follow button of the call: the host's depth is its follow state, so a followed host
     * (depth 1) is unfollowed here.
     */
    fun unfollowHost(uid: String) = cancelFollowHostCoroutine(uid)

    /** Unfollow, as the incoming-call dialog names it. */
    fun cancelFollowCoroutine(uid: String) = unfollowHost(uid)

    /** Follows the host of this call; cid is the call's channel the follow is reported with. */
    fun followHost(uid: String, cid: String?) {
        viewModelScope.launch {
            FollowHostCoroutine(this@MatchCallViewModel, cid.toString(), uid)()
        }
    }

    /**
     * Sends a text of the match call on channel cid; once the server accepts it, it is added to
     * the call's chat list as a sent line. It goes out as a plain text (product id 1), the same
     * for every matchType.
     */
    fun sendMessage(matchType: Int, cid: String, text: String) {
        viewModelScope.launch {
            val req = ProductWrapper()
            val chatMessage = ProductDetails()
            req.chatMsg = chatMessage
            chatMessage.vendorCode = cid
            chatMessage.productId = 1
            chatMessage.productName = text
            chatMessage.model = AppPrefs.nickname
            chatMessage.mid = System.currentTimeMillis().toString()
            chatMessage.listPrice = System.currentTimeMillis() / 1000L
            callRepository.sendCallMsgFlow(req).catch {
            }.collectLatest {
                if (it is NetworkResult.Success) {
                    mutableCallMessage.value =
                        CallMessage(2, 2, AppPrefs.nickname, AppPrefs.getHead(), chatMessage.mid, text)
                }
            }
        }
    }

    /** Loads the matched host's detail into hostInfo (the after-match screen's photos). */
    suspend fun getHostInfo(uid: String) {
        repository.getHostDetail(uid).catch {
        }.collectLatest {
            if (it is NetworkResult.Success) {
                mutableHostInfo.value = HostInfoState(it.data)
            }
        }
    }

    /** Loads the count of unread messages from uid into matchStatus. */
    suspend fun getUserUnread(uid: String) {
        val result = repository.launchApi { repository.api.getUserUnread(uid) }
        if (result is NetworkResult.Success) {
            mutableMatchStatus.value = MatchStatus(result.data.count)
        }
    }
}
