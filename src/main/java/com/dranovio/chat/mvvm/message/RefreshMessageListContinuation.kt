/*
 * Collects the repository's observed message stream for argument 1 and publishes each successful
 * result as a MessageListInfo.
 */
package com.dranovio.chat.mvvm.message

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun MessageViewModel.refreshMessageList() {
    messageRepository.observeMessages(1).onStart {

    }.catch {

    }.onCompletion {

    }.collect {
        when (it) {
            // errors are ignored here
            is NetworkResult.Error -> {
                Unit
            }
            is NetworkResult.Success -> {
                // collect runs in the caller's coroutine context, so setValue is called from
                // whatever dispatcher invokes refreshMessageList.
                msgListLiveData.setValue(MessageListInfo(it.data))
            }
        }
    }
}
