/*
 * Wraps the deleteAccount call for req in the repository's launchApi and emits that single result
 * to the collector.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import entity.HostInfo
import records.Label

/**
 * Extending the suspend function type lets an instance be passed wherever such a collector block
 * is expected.
 */
class DeleteAccountFlow(val repo: UserRepository, val req: Label) : suspend (FlowCollector<NetworkResult<HostInfo>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<NetworkResult<HostInfo>>) = collector.emit(repo.launchApi { repo.api.deleteAccount(req) })
}
