/*
 * Sends a call action as a cold flow of one result, and wraps it in a function-typed class whose
 * invoke forwards every emission to a given collector.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import records.CallActionResult
import records.MarginSettings

fun CallRepository.sendCallAction(req: MarginSettings) = flow {
    emit(launchApi { getApi().sendCallAction(req) })
}

/**
 * Flow body sending the action once, for flow(CallSendActionFlow(repository, req)).
 */
class CallSendActionFlow(private val repository: CallRepository, private val req: MarginSettings) : suspend (FlowCollector<NetworkResult<CallActionResult>>) -> Unit {
    /**
     * Each invoke collects a new sendCallAction flow, so the request goes out again.
     */
    override suspend fun invoke(collector: FlowCollector<NetworkResult<CallActionResult>>) = collector.emitAll(repository.sendCallAction(req))
}
