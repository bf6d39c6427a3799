/*
 * Handles follow results: on success, it marks the current host item with depth 1 and republishes
 * it.
 */
package com.dranovio.chat.mvvm.detail

import com.dranovio.chat.network.NetworkResult
import state.HostInfoState
import entity.HostInfo

class FollowHostResultCollector(
    private val viewModel: HostInfoViewModel
) {
    operator fun invoke(result: NetworkResult<HostInfo>) {
        if (result is NetworkResult.Error) {}

        if (result is NetworkResult.Success) {
            // Uses the item already in hostInfoLiveData and changes it in place; if the value is
            // null, the new state wraps null.
            val hostItem = viewModel.hostInfoLiveData.value?.catalogItem
                ?.apply { depth = 1 }
            viewModel.hostInfoLiveData.value = HostInfoState(hostItem)
        }
    }
}
