package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.MetricsRecord

/**
 * Emits exactly one value per collection; each new collector triggers a fresh fetchMatchConfig
 * call wrapped by launchApi.
 */
internal suspend fun MatchRepository.matchConfigFlow(collector: FlowCollector<NetworkResult<MetricsRecord>>) {
    collector.emit(launchApi { getApi().fetchMatchConfig() })
}
