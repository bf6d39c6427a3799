/*
 * Error hook for the call-request flow; since it neither emits nor rethrows, an upstream exception
 * ends the flow quietly.
 */
package com.dranovio.chat.mvvm.call

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.ReceiptRecord

class RequestCallOnError {
    suspend operator fun invoke(
        collector: FlowCollector<NetworkResult<ReceiptRecord>>,
        e: Throwable
    ) {

    }
}
