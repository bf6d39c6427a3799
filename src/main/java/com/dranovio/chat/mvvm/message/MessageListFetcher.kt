/*
 * Fetches one page of messages into MessageViewModel, setting loadingState while the repository
 * flow runs and publishing only Success results to messageListLiveData.
 */
package com.dranovio.chat.mvvm.message

import com.dranovio.chat.network.NetworkResult
import loading.LoadingHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun MessageViewModel.getMessageList(page: Int) {
    messageRepository.observeMessages(page)
        .onStart {
            LoadingHelper.setLoading(true, loadingState)
        }.catch {
            LoadingHelper.setLoading(false, loadingState)
        }.onCompletion {
            LoadingHelper.setLoading(false, loadingState)
        }.collectLatest {
            if (it is NetworkResult.Success) {
                messageListLiveData.setValue(MessageListInfo(it.data))
            }
        }
}
