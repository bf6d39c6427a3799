/*
 * Extension on HostInfoViewModel that runs the repository's block flow with no loading indication.
 * On success it stores type in catalogItem.price and posts a new HostInfoState.
 */
package com.dranovio.chat.mvvm.detail

import state.HostInfoState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import com.dranovio.chat.network.NetworkResult

suspend fun HostInfoViewModel.blockHostInfo(uid: String, type: Int) {
    // The empty catch swallows upstream exceptions, so the call returns normally.
    reportRepository.block(uid, type).onStart {

    }.catch {

    }.onCompletion {

    }.collect {
        if (it is NetworkResult.Success) {
            //刷新列表
            val catalogItem = hostInfoLiveData.value?.catalogItem
            catalogItem?.price = type
            hostInfoLiveData.value = HostInfoState(catalogItem)
        }
    }
}
