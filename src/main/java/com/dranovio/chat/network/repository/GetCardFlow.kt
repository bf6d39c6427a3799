/*
 * Fetches match vouchers as a single emission: collectTo hands the matchVouchersGet call, not yet
 * run, to the repository's launchApi and emits the NetworkResult it returns.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.MatchVouchersGetRequest
import records.MatchVouchersGetResponse

class GetCardFlow(
    private val matchRepository: MatchRepository,
    private val matchVouchersGetReq: MatchVouchersGetRequest
) : suspend (FlowCollector<NetworkResult<MatchVouchersGetResponse>>) -> Unit {
    suspend fun collectTo(collector: FlowCollector<NetworkResult<MatchVouchersGetResponse>>) =
        collector.emit(matchRepository.launchApi({
            matchRepository.getApi().matchVouchersGet(
                matchVouchersGetReq
            )
        }))

    /**
     * Its function type lets an instance serve as a flow builder block; each invocation makes a
     * new call.
     */
    override suspend fun invoke(collector: FlowCollector<NetworkResult<MatchVouchersGetResponse>>) = collectTo(collector)
}
