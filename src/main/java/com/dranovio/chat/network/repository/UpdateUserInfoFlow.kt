/*
 * Sends the ItemDetails request to updateUserInfo through the repository's launchApi and emits one
 * NetworkResult per run; every invocation reuses the same request object.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.ItemDetails
import records.UpdateUserInfoResponse

class UpdateUserInfoFlow(
    private val userRepository: UserRepository,
    private val req: ItemDetails
) : suspend (FlowCollector<NetworkResult<UpdateUserInfoResponse>>) -> Unit {
    suspend fun collectTo(collector: FlowCollector<NetworkResult<UpdateUserInfoResponse>>) =
        collector.emit(userRepository.launchApi({
            userRepository.getApi().updateUserInfo(req)
        }))

    /**
     * Its function type lets an instance serve as a flow builder block.
     */
    override suspend fun invoke(collector: FlowCollector<NetworkResult<UpdateUserInfoResponse>>) = collectTo(collector)
}
