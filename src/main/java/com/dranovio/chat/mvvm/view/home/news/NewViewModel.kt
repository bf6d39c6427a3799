/*
 * Fetches one page of news from ChatRepository on each call and reports through two LiveData
 * streams, one for the loading state and one for results wrapped in NewDataInfo. Callers observe
 * the read-only LiveData, and only this class writes the mutable backing fields.
 */
package com.dranovio.chat.mvvm.view.home.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.ChatRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import loading.LoadingHelper
import records.AddressInfo
import records.ShipmentBatch
import state.LoadingState

class NewViewModel : ViewModel() {
    private val repository = ChatRepository()

    private val _loadingLiveData = MutableLiveData<LoadingState>()
    val loadingLiveData: LiveData<LoadingState> = _loadingLiveData

    private val _newsLiveData = MutableLiveData<NewDataInfo>()
    val newsLiveData: LiveData<NewDataInfo> = _newsLiveData

    fun getNewsList(req : AddressInfo) {
        // Each call launches its own coroutine. Loading turns true on start and false on
        // completion, and catch also clears it and swallows the error, so a failure posts no news
        // value.
        viewModelScope.launch {
            repository.getNewsList(req)
                .onStart { LoadingHelper.updateLoading(true, _loadingLiveData) }
                .catch { e ->
                    LoadingHelper.updateLoading(false, _loadingLiveData)
                }
                .onCompletion { LoadingHelper.updateLoading(false, _loadingLiveData) }
                .collect { result ->
                    when (result) {
                        is NetworkResult.Success<*> -> {
                            // Only Success results post, and any other result is ignored. A null
                            // payload still posts a NewDataInfo holding null.
                            val data = (result.data as ShipmentBatch?)
                            _newsLiveData.value = NewDataInfo(data)
                        }

                        else -> {

                        }
                    }
                }
        }
    }
}
