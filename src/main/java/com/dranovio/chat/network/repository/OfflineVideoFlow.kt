/*
 * Fetches the offline video for the given body through launchApi and emits that one result to the
 * collector.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.IndexHolder
import records.RequestContext

internal suspend fun MatchRepository.offlineVideoFlow(body: IndexHolder, collector: FlowCollector<NetworkResult<RequestContext>>) {
        collector.emit(launchApi { getApi().fetchOfflineVideo(body) })
}
