/*
 * Fetches the gift list for uid through the host repository's launchApi and emits that single
 * wrapped result to the collector.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.TagList

class GiftListFlow(val repo: HostInfoRepository, val uid: String) {

    suspend operator fun invoke(collector: FlowCollector<NetworkResult<TagList>>) = collector.emit(repo.launchApi { repo.api.getGiftList(uid) })
}
