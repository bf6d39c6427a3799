/*
 * Sends a gift for a Dimensions request through launchApi and emits the single NetworkResult to
 * the given collector. GiftRepository.sendGift runs it on IO.
 */
package com.dranovio.chat.mvvm.view.dialog.gift

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.Dimensions
import records.TimeStamp

class SendGiftFlowLambda (
    private val repository : GiftRepository,
    private val req : Dimensions
) {
    suspend fun invoke(flowCollector: FlowCollector<NetworkResult<TimeStamp>>) {
        val result = repository.launchApi { repository.api.sendGift(req) }
        flowCollector.emit(result)
    }
}
