/*
 * Fetches the match config through launchApi and emits that one result to the collector; the class
 * below wraps this extension as a suspend function value that takes the collector.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.MetricsRecord

internal suspend fun MatchRepository.matchConfigFlow(collector: FlowCollector<NetworkResult<MetricsRecord>>) {
    collector.emit(launchApi { getApi().fetchMatchConfig() })
}

/**
 * Flow body fetching the match config once, for flow(MatchConfigFlow(repository)).
 */
class MatchConfigFlow(private val repository: MatchRepository) : suspend (FlowCollector<NetworkResult<MetricsRecord>>) -> Unit {
    /**
     * Delegates straight to the extension, so every invocation runs a fresh fetch.
     */
    override suspend fun invoke(collector: FlowCollector<NetworkResult<MetricsRecord>>) = repository.matchConfigFlow(collector)
}
