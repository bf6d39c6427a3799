/*
 * Forwards the repository api's cancelFollowHost call for one fixed uid.
 */
package com.dranovio.chat.network.repository

internal class CancelFollowHostFetcher(
    private val repo: HostInfoRepository,
    private val uid: String
) {

    suspend fun fetch()=
        repo.api.cancelFollowHost(uid)
}
