package com.dranovio.chat.mvvm.view.match

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.dranovio.chat.network.ApiClient.ApiServiceFactory
import com.dranovio.chat.network.repository.AuxiliaryRepository
import com.dranovio.chat.mvvm.view.mine.MatchOptFailDataInfo
import records.MetricsRecord
import records.RequestContext
import setup.initNetwork

/**
 * Holds match state as LiveData. Each public method starts a coroutine in viewModelScope, so
 * unfinished work is cancelled when the view model is cleared.
 */
class MatchViewModel : ViewModel() {
    val repository = AuxiliaryRepository()
    val auxiliaryRepository: AuxiliaryRepository get() = repository
    private val requestContextLive = MutableLiveData<RequestContext>()
    /** The offline video to offer (IncomingOfflineVideoJob); mHotList is the same data. */
    val hotList: MutableLiveData<RequestContext> = requestContextLive
    val mHotList: MutableLiveData<RequestContext> = requestContextLive
    var isLoadingOfflineVideo = false
    private val metricsRecordLive = MutableLiveData<MetricsRecord>()
    val metricsLive: MutableLiveData<MetricsRecord> = metricsRecordLive
    /** The match config under the names the coroutine and the screens use. */
    val matchConfig: MutableLiveData<MetricsRecord> = metricsRecordLive
    val matchInfoLiveData: MutableLiveData<MetricsRecord> = metricsRecordLive
    val metrics: MutableLiveData<MetricsRecord> = metricsRecordLive
    private val matchInfoLive = MutableLiveData<MatchGetRespDataInfo>()
    val matchInfo: MutableLiveData<MatchGetRespDataInfo> = matchInfoLive
    /** The claimed card reply under the names the card loader and the match tab use. */
    val matchResult: MutableLiveData<MatchGetRespDataInfo> = matchInfoLive
    val rewardLiveData: MutableLiveData<MatchGetRespDataInfo> = matchInfoLive

    private val matchOptFailLive = MutableLiveData<MatchOptFailDataInfo>()
    val matchOptFail: MutableLiveData<MatchOptFailDataInfo> = matchOptFailLive
    val matchOptFailData: MutableLiveData<MatchOptFailDataInfo> = matchOptFailLive

    var isMatching = false

    /**
     * Network setup runs once per instance, before any method below can be called.
     */
    init {
        initNetwork(ApiServiceFactory)
    }

    fun claimCard(type: Int) {
        viewModelScope.launch {
            loadCard(type)
        }
    }

    fun loadMatchConfig() {
        viewModelScope.launch {
            GetMatchConfigCoroutine(this@MatchViewModel)()
        }
    }

    /**
     * aid and cid go to MatchOptCoroutine; action is 1 start, 3 retry, 0 cancel, and type the
     * match type.
     */
    fun sendMatchRequest(aid: String, action: Int, type: Int, cid: String) {
        viewModelScope.launch {
            MatchOptCoroutine(this@MatchViewModel, action, type, aid, cid)()
        }
    }

    /** The match search's request (action 1 start, 3 retry, 0 cancel) for a match type. */
    fun track(aid: String, action: Int, type: Int, cid: String) = sendMatchRequest(aid, action, type, cid)

    fun request(aid: String, action: Int, type: Int, cid: String) = sendMatchRequest(aid, action, type, cid)

    /** Claims the reward card of the given type; the reply arrives on rewardLiveData. */
    fun receiveReward(type: Int) = claimCard(type)

    fun skip(type: Int) = receiveReward(type)

    /** Reloads the match config (price, free cards, reward); it arrives on matchInfoLiveData. */
    fun loadMatchInfo() = loadMatchConfig()

    fun refresh() = loadMatchConfig()
}
