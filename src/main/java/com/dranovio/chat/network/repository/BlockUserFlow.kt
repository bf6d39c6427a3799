/*
 * Runs one blockUser API call through the user repository's launchApi and emits its wrapped result
 * exactly once to the collector.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import entity.HostInfo

class BlockUserFlow(val repo: UserRepository, val uid: String, val type: Int) {

    suspend operator fun invoke(collector: FlowCollector<NetworkResult<HostInfo>>) = collector.emit(repo.launchApi { repo.api.blockUser(uid, type) })
}
