/*
 * Requests one page of official messages through MessageRepository.launchApi and emits that single
 * NetworkResult for each call to collect.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.OptionalFlag

class OfficialMsgFlow(
    private val repository: MessageRepository,
    private val page: Int,
    ) : suspend (FlowCollector<NetworkResult<OptionalFlag>>) -> Unit {
    suspend fun collect(collector: FlowCollector<NetworkResult<OptionalFlag>>) {
        collector.emit(repository.launchApi { repository.getApi().getOfficialMsg(page) })
    }

    /**
     * Delegating to collect lets an instance be passed wherever a suspend block over a
     * FlowCollector is expected, such as a flow builder.
     */
    override suspend fun invoke(collector: FlowCollector<NetworkResult<OptionalFlag>>) = collect(collector)
}
