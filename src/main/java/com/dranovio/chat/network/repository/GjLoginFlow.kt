/*
 * Emits the single wrapped result of the gjLogin call, run through the user repository's
 * launchApi, to the collector; it takes no request arguments.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.LinkInfo

class GjLoginFlow(val repo: UserRepository) : suspend (FlowCollector<NetworkResult<LinkInfo>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<NetworkResult<LinkInfo>>) =
        collector.emit(repo.launchApi { repo.api.gjLogin() })
}
