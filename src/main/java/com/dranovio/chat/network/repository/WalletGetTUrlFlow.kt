/*
 * Fetches a pay-page URL as a cold flow of one converted result, and wraps it in a function-typed
 * class usable as a flow builder body.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.toResult
import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import records.TUrlResponse
import records.DeliveryRecord

fun WalletRepository.getTUrl(req: DeliveryRecord) = flow {
    // Unlike the launchApi wrappers, the raw API response here is turned into a NetworkResult by
    // toResult.
    emit(getApi().getTUrl(req).toResult())
}

/**
 * Flow body fetching the pay page once, for flow(WalletGetTUrlFlow(repository, req)).
 */
class WalletGetTUrlFlow(private val repository: WalletRepository, private val req: DeliveryRecord) : suspend (FlowCollector<NetworkResult<TUrlResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<NetworkResult<TUrlResponse>>) = collector.emitAll(repository.getTUrl(req))
}
