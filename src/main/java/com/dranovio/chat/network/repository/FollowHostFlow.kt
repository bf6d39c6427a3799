/*
 * Calls followHost with the request and uid inside the host repository's launchApi, then emits the
 * one resulting value to the collector.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import entity.HostInfo
import records.Comment

class FollowHostFlow(val repo: HostInfoRepository, val req: Comment, val uid: String) {

    suspend operator fun invoke(collector: FlowCollector<NetworkResult<HostInfo>>) = collector.emit(repo.launchApi { repo.api.followHost(req, uid) })
}
