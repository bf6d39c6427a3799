/*
 * Runs the api block call for uid and type through launchApi. It emits the single NetworkResult to
 * the calling collector.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import entity.HostInfo

internal suspend fun FlowCollector<NetworkResult<HostInfo>>.hostInfoBlockFlow(
    repo: HostInfoRepository,
    uid: String,
    type: Int
) {
    val fetcher = HostInfoBlockFetcher(repo, uid, type)
    val result = repo.launchApi { fetcher.fetch() }
    emit(result)
}
