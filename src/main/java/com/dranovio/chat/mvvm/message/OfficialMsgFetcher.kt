/*
 * Fetches one page of official messages into MessageViewModel, running OfficialMsgFlow on the IO
 * dispatcher while officialLoadingState is set, and publishing only Success results to
 * officialMsgLiveData.
 */
package com.dranovio.chat.mvvm.message

import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.OfficialMsgFlow
import loading.LoadingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun MessageViewModel.getOfficialMsg(page: Int) {
    flow(OfficialMsgFlow(messageRepository, page))
        .flowOn(Dispatchers.IO)
        .onStart {
            LoadingHelper.setLoading(true, officialLoadingState)
        }.catch {
            LoadingHelper.setLoading(false, officialLoadingState)
        }.onCompletion {
            LoadingHelper.setLoading(false, officialLoadingState)
        }.collectLatest {
            if (it is NetworkResult.Success) officialMsgLiveData.setValue(OfficialMsgInfo(it.data))
        }
}
