/*
 * Sends an offline video report built from ThemeSettings and passes the outcome to a flow. collect
 * wraps the API call in the nested converter and runs it through the repository's launchApi. It
 * then emits exactly one NetworkResult per call.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import responses.ApiResponse
import records.ThemeSettings
import kotlinx.coroutines.flow.FlowCollector

class OfflineVideoReportCollector(
    private val repository: HostInfoRepository,
    private val settings: ThemeSettings
) {

    suspend fun collect(collector: FlowCollector<NetworkResult<Any>>) {
        val dataConvert = OfflineVideoReportDataConvert(repository, settings)
        // launchApi gets the request as a lambda and turns its ApiResponse into the NetworkResult
        // type.
        val result = repository.launchApi { dataConvert.dataConvert() }
        collector.emit(result)
    }

    class OfflineVideoReportDataConvert(
        private val repository: HostInfoRepository,
        private val settings: ThemeSettings
    ) {
        suspend fun dataConvert(): ApiResponse<Any> = repository.getApi().offlineVideoReport(settings)
    }
}
