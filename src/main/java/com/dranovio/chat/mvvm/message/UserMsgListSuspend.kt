package com.dranovio.chat.mvvm.message

import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.MsgListFlow
import loading.LoadingHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Loads one page of the chat history with uid and posts it to resultEvent. refresh shows the
 * loading state while the page loads.
 */
suspend fun UserMsgListSuspend(viewModel: MessageViewModel, page: Int, uid: String, refresh: Boolean) {
    // onStart shows loading only when refresh is true, but catch and onCompletion always clear it.
    // An exception is swallowed here and ends the load.
    flow<NetworkResult<records.CartSection>> { MsgListFlow(viewModel.messageRepository, page, uid).collect(this) }
        .onStart { if (refresh) LoadingHelper.setLoading(true, viewModel.loadingState) }
        .catch { LoadingHelper.setLoading(false, viewModel.loadingState) }
        .onCompletion { LoadingHelper.setLoading(false, viewModel.loadingState) }
        .collect { result ->
            if (result is NetworkResult.Success) {
                // Only a Success is posted; any other result leaves chatListLiveData as it was.
                viewModel.chatListLiveData.value = MsgListInfo(result.data)
            }
        }
}
