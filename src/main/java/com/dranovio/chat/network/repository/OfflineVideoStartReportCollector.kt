/*
 * Sends an offline video start report built from ColorSettings and passes the outcome to a flow.
 * collect puts the API call inside the nested converter and hands it to
 * HostInfoRepository.launchApi. It emits exactly one NetworkResult per invocation.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import responses.ApiResponse
import records.ColorSettings
import kotlinx.coroutines.flow.FlowCollector

class OfflineVideoStartReportCollector(
    private val repository: HostInfoRepository,
    private val settings: ColorSettings
) {

    suspend fun collect(collector: FlowCollector<NetworkResult<Any>>) {
        val dataConvert = OfflineVideoStartReportDataConvert(repository, settings)
        // The converter call runs only inside launchApi, which returns the NetworkResult that is
        // emitted.
        val result = repository.launchApi { dataConvert.dataConvert() }
        collector.emit(result)
    }

    class OfflineVideoStartReportDataConvert(
        private val repository: HostInfoRepository,
        private val settings: ColorSettings
    ) {
        suspend fun dataConvert(): ApiResponse<Any> = repository.getApi().offlineVideoStartReport(settings)
    }
}
