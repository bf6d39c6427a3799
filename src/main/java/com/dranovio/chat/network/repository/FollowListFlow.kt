/*
 * Requests one follow-list page through HomeRepository.launchApi and emits that single
 * NetworkResult; each call to collect makes a fresh request.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.SummarySection

class FollowListFlow(
    private val repository: HomeRepository,
    private val page: Int
) : suspend (FlowCollector<NetworkResult<SummarySection>>) -> Unit {
    suspend fun collect(collector: FlowCollector<NetworkResult<SummarySection>>) {
        collector.emit(repository.launchApi { repository.getApi().getFollowList(page) })
    }

    /**
     * Being a suspend function type, an instance can serve directly as a flow builder block;
     * invoking it just delegates to collect.
     */
    override suspend fun invoke(collector: FlowCollector<NetworkResult<SummarySection>>) = collect(collector)
}
