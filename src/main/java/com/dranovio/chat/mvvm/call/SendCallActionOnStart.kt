/*
 * Start hook for the call-action flow, invoked before collection begins; its body is empty.
 */
package com.dranovio.chat.mvvm.call

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.CallActionResult

class SendCallActionOnStart {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<CallActionResult>>) {

    }
}
