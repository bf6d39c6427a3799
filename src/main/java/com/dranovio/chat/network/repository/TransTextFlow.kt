/*
 * Runs the transText call through launchApi and emits its single NetworkResult. TransTextFlow
 * wraps this step in a flow, so each collection repeats the call.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import records.Contact
import records.Tags

internal suspend fun FlowCollector<NetworkResult<out Tags>>.transTextFlow(
    repo: MessageRepository,
    req: Contact
) {
    val fetcher = TransTextFetcher(repo, req)
    val result = repo.launchApi { fetcher.fetch() }
    emit(result)
}

/**
 * Cold flow translating req once per collection.
 */
fun TransTextFlow(repo: MessageRepository, req: Contact) = flow<NetworkResult<out Tags>> {
    transTextFlow(repo, req)
}
