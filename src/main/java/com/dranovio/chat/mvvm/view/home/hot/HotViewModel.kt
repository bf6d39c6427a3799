/*
 * Fetches one page of home data from ChatRepository and publishes it through LiveData, with a
 * separate LiveData for loading state. Each getHomeList call launches a coroutine in
 * viewModelScope, so it is cancelled when the view model is cleared. Loading is set true when the
 * flow starts and false on error or completion. Only Success results reach homeList, wrapped in
 * HomeDataInfo; any other result leaves the last value unchanged.
 */
package com.dranovio.chat.mvvm.view.home.hot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.ChatRepository
import loading.LoadingHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import state.LoadingState

class HotViewModel : ViewModel() {

    internal val repository = ChatRepository()

    private val mutableLoadState = MutableLiveData<LoadingState>()
    val loadState: LiveData<LoadingState> = mutableLoadState

    private val mutableHomeList = MutableLiveData<HomeDataInfo>()
    val homeList: LiveData<HomeDataInfo> = mutableHomeList

    /**
     * Overlapping calls each launch their own coroutine, so homeList receives results in the order
     * the requests finish.
     */
    fun getHomeList(point: Int) {
        viewModelScope.launch {
            repository.getHomeList(point)
                .onStart { LoadingHelper.setLoading(true, mutableLoadState) }
                .catch { LoadingHelper.setLoading(false, mutableLoadState) }
                .onCompletion { LoadingHelper.setLoading(false, mutableLoadState) }
                .collectLatest { result ->
                    if (result is NetworkResult.Success) {
                        mutableHomeList.value = HomeDataInfo(result.data)
                    }
                }
        }
    }
}
