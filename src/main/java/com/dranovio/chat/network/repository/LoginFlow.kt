/*
 * Runs login through the repository's launchApi and emits the one NetworkResult to the collector;
 * LoginRepository.login calls collectTo from a flow builder.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.ReviewBlock
import records.VendorRecord

class LoginFlow(private val loginRepository: LoginRepository, private val loginReq: VendorRecord) {
    suspend fun collectTo(collector: FlowCollector<NetworkResult<ReviewBlock>>) =
        collector.emit(loginRepository.launchApi({ loginRepository.getApi().login(loginReq) }))
}
