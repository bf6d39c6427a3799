package com.dranovio.chat.network.repository

import com.dranovio.chat.network.toResult
import kotlinx.coroutines.flow.flow
import records.DeliveryRecord

/**
 * Cold flow: the request runs on each collection. A throw from the API call reaches the collector.
 */
fun WalletRepository.getTUrl(req: DeliveryRecord) = flow {
    emit(getApi().getTUrl(req).toResult())
}
