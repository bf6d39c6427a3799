/*
 * Follows the host with the given uid, sending reportText as the body of a Comment, and on success
 * sets the current catalog item's depth to 1 and republishes it.
 */
package com.dranovio.chat.mvvm.call

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import records.Comment
import state.HostInfoState

suspend fun CallViewModel.followHostCoroutine(uid: String) {
    val comment = Comment().apply {
        body = reportText
    }
    val repository = hostInfoRepository.followHost(comment, uid)
        .onStart { }
        .catch { }
        .onCompletion { }

    repository.collect {

        // Only Success changes state, so Error and other results keep the previous depth.
        if (it is NetworkResult.Success) {
            val catalogItem = hostInfoState.value?.catalogItem
            catalogItem?.depth = 1
            hostInfoState.value = HostInfoState(catalogItem)
        }
    }
}
