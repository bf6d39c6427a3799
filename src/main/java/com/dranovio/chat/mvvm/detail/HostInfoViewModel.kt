/*
 * Holds the LiveData for the host detail screen and starts each request in viewModelScope, so
 * running work is cancelled when the ViewModel is cleared. The request bodies run in extension
 * functions such as hiMsg and report, and in helpers that are given this ViewModel; they read the
 * repositories and write the LiveData fields declared here.
 */
package com.dranovio.chat.mvvm.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.dranovio.chat.mvvm.message.SendMsgInfo
import com.dranovio.chat.network.repository.HostInfoRepository
import com.dranovio.chat.network.repository.MessageRepository
import state.GiftListState
import state.HostInfoState
import state.VideoListLoaded
import state.LoadingState

class HostInfoViewModel : ViewModel() {
    /**
     * Both repositories are public because the report and hi-message extension functions in this
     * package call them, and extensions cannot reach private members.
     */
    val reportRepository = HostInfoRepository()
    val hiMsgRepository = MessageRepository()

    val loadingLiveData = MutableLiveData<LoadingState>()
    /**
     * Each public name below refers to the same MutableLiveData instance as its LiveData field and
     * is not a read-only view.
     */
    val loading: MutableLiveData<LoadingState> = loadingLiveData

    val hostInfoLiveData = MutableLiveData<HostInfoState>()
    val hostInfo: MutableLiveData<HostInfoState> = hostInfoLiveData

    val relationLiveData = MutableLiveData<VideoListLoaded>()
    val relation: MutableLiveData<VideoListLoaded> = relationLiveData

    val relationStatusLiveData = MutableLiveData<GiftListState>()
    val relationStatus: MutableLiveData<GiftListState> = relationStatusLiveData

    val hiMsgLiveData = MutableLiveData<SendMsgInfo>()
    val hiMsg: MutableLiveData<SendMsgInfo> = hiMsgLiveData

    fun getHostInfo(uid: String) {
        viewModelScope.launch { GetHostInfoCoroutine(this@HostInfoViewModel, uid).run() }
    }

    fun getVideoList(uid: String) {
        viewModelScope.launch { GetVideoListCoroutine(this@HostInfoViewModel, uid).run() }
    }

    fun getGiftList(uid: String) {
        viewModelScope.launch { GiftListFlow(this@HostInfoViewModel, uid).run() }
    }

    fun follow(uid: String) {
        viewModelScope.launch { FollowHostFlow(this@HostInfoViewModel, uid).run() }
    }

    /** Blocks (type 1) or unblocks (type 0) the user; the cached host item's block flag follows. */
    fun changeBlockState(uid: String, type: Int) {
        viewModelScope.launch { blockHostInfo(uid, type) }
    }

    /**
     * Makes the same call as changeBlockState under a second name.
     */
    fun setBlockState(uid: String, type: Int) = changeBlockState(uid, type)

    /** Sends the hi message to the host; isPay marks a paid one (past the free daily limit). */
    fun deleteMsg(uid: String, isPay: Boolean) {
        // Each call launches a separate coroutine, so repeated calls send repeated messages.
        viewModelScope.launch { hiMsg(uid, isPay) }
    }
}
