package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.ListingGroup

/**
 * Wraps one conversation-list request for a page; each invoke emits one result.
 */
class GetMessageListFlowCollector(
    private val repository: MessageRepository,
    private val page: Int
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<ListingGroup>>) {
        // page is fixed at construction, so repeated invokes request the same page again.
        collector.emit(repository.launchApi { repository.api.getMessageList(page) })
    }
}
