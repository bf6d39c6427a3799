package com.dranovio.chat.network.repository

import kotlinx.coroutines.flow.flow

/**
 * Cold flow emitting one host-detail result per collection.
 */
internal fun HostInfoRepository.GetHostInfoFlow(hostId: String) = flow {
    // Cold flow: every collection sends a new host-detail request.
    emit(launchApi { api.getHostDetail(hostId) })
}
