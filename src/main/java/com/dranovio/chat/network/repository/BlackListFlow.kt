package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.ShipmentList

/**
 * Wraps one black-list request; invoking it emits exactly one NetworkResult into the collector.
 */
class BlackListFlow(val repo: UserRepository) : suspend (FlowCollector<NetworkResult<ShipmentList>>) -> Unit {

    /**
     * Each invoke sends a new request, and the collector gets a result only after launchApi
     * returns.
     */
    override suspend operator fun invoke(collector: FlowCollector<NetworkResult<ShipmentList>>) = collector.emit(repo.launchApi { repo.api.getBlackList() })
}
