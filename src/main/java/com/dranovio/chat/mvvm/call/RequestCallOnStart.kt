/*
 * Start hook run before the call-request flow begins; its body is empty, so nothing is emitted
 * first.
 */
package com.dranovio.chat.mvvm.call

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.ReceiptRecord

class RequestCallOnStart {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<ReceiptRecord>>) {

    }
}
