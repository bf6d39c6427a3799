/*
 * Runs sendTxtMsg through launchApi and emits that one result into the collector. SendTxtMsgFlow
 * returns this step as a lambda, so a caller can pass it to flow.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.Caption
import records.ShipTo

internal suspend fun FlowCollector<NetworkResult<out Caption>>.sendTxtMsgFlow(
    repo: MessageRepository,
    req: ShipTo
) {
    val fetcher = SendTxtMsgFetcher(repo, req)
    val result = repo.launchApi { fetcher.fetch() }
    emit(result)
}

/**
 * Flow body sending req once, for flow(SendTxtMsgFlow(repo, req)).
 */
fun SendTxtMsgFlow(repo: MessageRepository, req: ShipTo): suspend FlowCollector<NetworkResult<out Caption>>.() -> Unit = {
    sendTxtMsgFlow(repo, req)
}
