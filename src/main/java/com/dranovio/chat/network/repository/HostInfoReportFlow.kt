/*
 * Emits, as a cold flow, the api result of reporting a host.
 */
package com.dranovio.chat.network.repository

import kotlinx.coroutines.flow.flow

internal fun HostInfoRepository.HostInfoReportFlow(uid: String, content: String) = flow {
    emit(launchApi { api.reportHost(uid, content) })
}
