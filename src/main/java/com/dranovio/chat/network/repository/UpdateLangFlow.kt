/*
 * Sends the lang string to updateLang through the repository's launchApi and emits the single
 * NetworkResult.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import entity.HostInfo

class UpdateLangFlow(
    private val userRepository: UserRepository,
    private val lang: String
) : Flow<NetworkResult<HostInfo>> {
    suspend fun collectTo(collector: FlowCollector<NetworkResult<HostInfo>>) =
        collector.emit(userRepository.launchApi({
            userRepository.getApi().updateLang(lang)
        }))

    /**
     * The class is itself the Flow, so each collect makes a fresh call and emits once.
     */
    override suspend fun collect(collector: FlowCollector<NetworkResult<HostInfo>>) = collectTo(collector)
}
