/*
 * Completion hook for the call-request flow; it gets the ending cause, null on normal completion,
 * and its body is empty.
 */
package com.dranovio.chat.mvvm.call

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.ReceiptRecord

class RequestCallOnComplete {
    suspend operator fun invoke(
        collector: FlowCollector<NetworkResult<ReceiptRecord>>,
        cause: Throwable?
    ) {

    }
}
