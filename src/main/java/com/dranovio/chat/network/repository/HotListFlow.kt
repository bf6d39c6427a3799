/*
 * Fetches the hot list for point through HomeRepository.launchApi and emits the wrapped
 * NetworkResult once for each call to collect.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.TableSection

class HotListFlow(
    private val repository: HomeRepository,
    private val point: Int
) {
    suspend fun collect(collector: FlowCollector<NetworkResult<TableSection>>) {
        collector.emit(repository.launchApi { repository.getApi().getHotList(point) })
    }
}
