/*
 * Sends a follow request with cid as the body of a Comment and uid passed alongside, then marks
 * the current host info as followed on an Error or a Success result.
 */
package com.dranovio.chat.mvvm.view.match

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import records.Comment
import state.HostInfoState

class FollowHostCoroutine(private val viewModel: MatchCallViewModel, private val cid: String, private val uid: String) {
    suspend operator fun invoke() {
        val data = Comment()
        data.body = cid

        viewModel.repository.followHost(data, uid).onStart {

        }.catch { e: Throwable ->

        }.onCompletion {

        }.collectLatest { result ->
            if (result is NetworkResult.Error) {
                // apply sets followed = 1 on the existing hostInfo object; if the state or its
                // hostInfo is null, HostInfoState(null) is stored.
                val item = viewModel.mutableHostInfo.value?.hostInfo?.apply { followed = 1 }
                viewModel.mutableHostInfo.value = HostInfoState(item)
            }

            if (result is NetworkResult.Success) {
                // This repeats the Error branch, so followed becomes 1 whatever the server
                // answers.
                val item = viewModel.mutableHostInfo.value?.hostInfo?.apply { followed = 1 }
                viewModel.mutableHostInfo.value = HostInfoState(item)
            }

        }
    }
}
