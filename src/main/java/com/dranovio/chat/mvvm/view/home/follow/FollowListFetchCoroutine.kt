/*
 * Runs one paged fetch of the follow list and pushes the result into the view model's LiveData.
 * The flow wraps a FollowListFlow over the view model's repository and page, sets loadingState to
 * true on start and false on error or completion, and wraps each Success in FollowItemBinding for
 * followList.
 */
package com.dranovio.chat.mvvm.view.home.follow

import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.FollowListFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import loading.LoadingHelper

class FollowListFetchCoroutine(private val viewModel: FollowViewModel, private val page: Int) {
    suspend operator fun invoke() {
        // flowOn moves only the upstream FollowListFlow work onto IO; onStart, catch, onCompletion
        // and collect stay in the caller's context, so invoke must run on the main thread for
        // setValue.
        flow(FollowListFlow(viewModel.repository, page)).flowOn(Dispatchers.IO)
            .onStart { LoadingHelper.postLoading(true, viewModel.loadingState) }
            .catch { LoadingHelper.postLoading(false, viewModel.loadingState) }
            .onCompletion { LoadingHelper.postLoading(false, viewModel.loadingState) }
            .collect { result ->
                when (result) {
                    is NetworkResult.Success -> viewModel.followList.setValue(FollowItemBinding(result.data))
                    is NetworkResult.Error -> {

                    }
                }
            }
    }
}
