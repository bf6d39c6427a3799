/*
 * Completion hook for the call-action flow; it gets the ending cause, null after normal
 * completion, and has an empty body.
 */
package com.dranovio.chat.mvvm.call

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.CallActionResult

class SendCallActionOnComplete {
    suspend operator fun invoke(
        collector: FlowCollector<NetworkResult<CallActionResult>>,
        cause: Throwable?
    ) {

    }
}
