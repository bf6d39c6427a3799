/*
 * Error hook for the call-action flow; because it neither emits nor rethrows, upstream failures
 * end the flow quietly.
 */
package com.dranovio.chat.mvvm.call

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.CallActionResult

class SendCallActionOnError {
    suspend operator fun invoke(
        collector: FlowCollector<NetworkResult<CallActionResult>>,
        e: Throwable
    ) {

    }
}
