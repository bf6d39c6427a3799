package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.toResult
import kotlinx.coroutines.flow.FlowCollector
import records.NumberedLabel
import records.SpanPair

/**
 * Unlike the other flows, any handling launchApi adds is skipped here, so toResult alone shapes
 * the emitted value.
 */
internal suspend fun WalletRepository.checkPayFlow(req: NumberedLabel, collector: FlowCollector<NetworkResult<SpanPair>>) {
    // Calls the api directly and converts the raw response, without launchApi
    val result = getApi().checkPay(req).toResult()
    collector.emit(result)
}
