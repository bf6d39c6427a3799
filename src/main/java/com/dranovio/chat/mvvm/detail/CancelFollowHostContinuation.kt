/*
 * Extension on HostInfoViewModel that runs the repository's cancel-follow flow, with the loading
 * flag on while it runs. On either a success or an error result, it sets catalogItem.depth to 0
 * and posts the item again.
 */
package com.dranovio.chat.mvvm.detail

import loading.LoadingHelper
import state.HostInfoState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import com.dranovio.chat.network.NetworkResult

suspend fun HostInfoViewModel.cancelFollowHost(uid: String) {
    reportRepository.cancelFollowHost(uid).onStart {
        LoadingHelper.setLoading(true, loadingLiveData)
    }.catch {
        // Loading is cleared in both catch and onCompletion, so a thrown exception still hides it.
        LoadingHelper.setLoading(false, loadingLiveData)
    }.onCompletion {
        LoadingHelper.setLoading(false, loadingLiveData)
    }.collect {
        when (it) {
            is NetworkResult.Error -> {
                //刷新列表
                val catalogItem = hostInfoLiveData.value?.catalogItem
                // If there is no current item, catalogItem is null, depth is skipped, and
                // HostInfoState(null) is still posted.
                catalogItem?.depth = 0
                hostInfoLiveData.value = HostInfoState(catalogItem)
            }

            is NetworkResult.Success -> {
                //刷新列表
                val catalogItem = hostInfoLiveData.value?.catalogItem
                catalogItem?.depth = 0
                hostInfoLiveData.value = HostInfoState(catalogItem)
            }

            else -> {

            }
        }
    }
}
