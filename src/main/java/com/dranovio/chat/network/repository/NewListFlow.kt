/*
 * Passes the stored AddressInfo to getNewList through HomeRepository.launchApi and emits the
 * resulting NetworkResult; later calls to collect resend that same req.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.AddressInfo
import records.ShipmentBatch

class NewListFlow(
    private val repository: HomeRepository,
    private val req: AddressInfo
) {
    suspend fun collect(collector: FlowCollector<NetworkResult<ShipmentBatch>>) {
        collector.emit(repository.launchApi { repository.getApi().getNewList(req) })
    }
}
