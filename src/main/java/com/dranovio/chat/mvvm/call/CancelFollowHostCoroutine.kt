/*
 * Asks hostInfoRepository to cancel following the host with the given uid, then resets the shown
 * catalog item's depth to 0 and republishes it through hostInfoState.
 */
package com.dranovio.chat.mvvm.call

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import state.HostInfoState

suspend fun CallViewModel.cancelFollowHostCoroutine(uid: String) {
    // The empty catch ends the flow quietly on an upstream exception, so hostInfoState keeps its
    // old depth.
    val repository = hostInfoRepository.cancelFollowHost(uid)
        .onStart { }
        .catch {}
        .onCompletion { }


    repository.collect {

        if (it is NetworkResult.Success) {
            val catalogItem = hostInfoState.value?.catalogItem
            catalogItem?.depth = 0
            hostInfoState.value = HostInfoState(catalogItem)
        }

        if (it is NetworkResult.Error) {
            val catalogItem = hostInfoState.value?.catalogItem
            catalogItem?.depth = 0
            hostInfoState.value = HostInfoState(catalogItem)
        }
    }
}
