/*
 * Fetches one page of messages for uid through MessageRepository.launchApi; each call to collect
 * sends a new request and emits exactly one NetworkResult.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.CartSection

class MsgListFlow(
    private val repository: MessageRepository,
    private val page: Int,
    private val uid: String
) {
    suspend fun collect(collector: FlowCollector<NetworkResult<CartSection>>) {
        collector.emit(repository.launchApi { repository.getApi().getMsgList(page, uid) })
    }
}
