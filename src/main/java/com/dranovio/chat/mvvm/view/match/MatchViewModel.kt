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
    private val repository = AuxiliaryRepository()
    private val requestContextLive = MutableLiveData<RequestContext>()
    private val metricsRecordLive = MutableLiveData<MetricsRecord>()
    val metricsLive: MutableLiveData<MetricsRecord> = metricsRecordLive
    private val matchInfoLive = MutableLiveData<MatchGetRespDataInfo>()
    val matchInfo: MutableLiveData<MatchGetRespDataInfo> = matchInfoLive

    private val matchOptFailLive = MutableLiveData<MatchOptFailDataInfo>()
    val matchOptFail: MutableLiveData<MatchOptFailDataInfo> = matchOptFailLive

    var isMatching = false

    /**
     * Network setup runs once per instance, before any method below can be called.
     */
    init {
        initNetwork(ApiServiceFactory)
    }

    fun startMatching(userId: Int) {
        viewModelScope.launch {
            GetCardCoroutine(this@MatchViewModel, userId)
        }
    }

    fun stopMatching() {
        viewModelScope.launch {
            GetMatchConfigCoroutine(this@MatchViewModel)
        }
    }

    /**
     * The arguments reach MatchOptCoroutine in a different order, with contextGuid first and
     * tokenContext last, so keep the two in step when editing either.
     */
    fun sendMatchRequest(tokenContext: String, callType: Int, userId: Int, contextGuid: String) {
        viewModelScope.launch {
            MatchOptCoroutine(this@MatchViewModel,contextGuid, callType, userId, tokenContext)
        }
    }
}
