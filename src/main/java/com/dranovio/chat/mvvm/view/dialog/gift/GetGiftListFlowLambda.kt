/*
 * Fetches the gift list for one UserInfoRequest through the repository's launchApi wrapper and
 * hands that result to a caller-supplied flow collector.
 */
package com.dranovio.chat.mvvm.view.dialog.gift

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.GiftListInfo
import records.UserInfoRequest

class GetGiftListFlowLambda(
    private val repository : GiftRepository,
    private val req: UserInfoRequest
) {
    /**
     * Emits exactly once per call, so it must run inside a flow builder whose collector is passed
     * in.
     */
    suspend fun invoke(flowCollector: FlowCollector<NetworkResult<GiftListInfo>>) {
        val result = repository.launchApi { repository.api.getGiftList(req) }
            flowCollector.emit(result)
    }
}
