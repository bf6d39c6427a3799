/*
 * Turns the repository collector into a flow whose upstream runs on Dispatchers.IO, with a Tally
 * whose total is 11 as the request; run() suspends until that flow completes, and only successful
 * results reach the view model.
 */
package com.dranovio.chat.mvvm.view.mine

import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.UserGListCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import records.Tally

/**
 * Loads the group list and posts it to [UserViewModel.groupListEvent].
 */
class GetGListCoroutine(private val viewModel: UserViewModel) {

    suspend fun run() {
        val pageInfo = Tally()
        pageInfo.total = 11
        flow(UserGListCollector(viewModel.userRepository, req = pageInfo))
            .flowOn(Dispatchers.IO)
            .onStart {
            }
            .onCompletion {
            }
            .catch {
            }
            .collect {
                if (it is NetworkResult.Error) {
                }
                if (it is NetworkResult.Success) {
                    // flowOn moves only the upstream, so this assignment runs in the context that
                    // called run(), which must be the main thread for setting value.
                    viewModel.groupListEvent.value = GListDataInfo(it.data)
                }
            }
    }
}
