/*
 * Runs the api cancelFollowHost call through launchApi and emits the one NetworkResult that
 * launchApi returns. CancelFollowHostFlow wraps that step in a flow.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import entity.HostInfo

internal suspend fun FlowCollector<NetworkResult<HostInfo>>.cancelFollowHostFlow(
    repo: HostInfoRepository,
    uid: String
) {
    val fetcher = CancelFollowHostFetcher(repo, uid)
    val result = repo.launchApi { fetcher.fetch() }
    emit(result)
}

/**
 * Cold flow unfollowing hostId; one result per collection.
 */
internal fun HostInfoRepository.CancelFollowHostFlow(hostId: String) = flow {
    // this@CancelFollowHostFlow is the receiving repository, not the flow collector.
    cancelFollowHostFlow(this@CancelFollowHostFlow, hostId)
}
