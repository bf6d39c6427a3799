/*
 * Forwards a fixed uid and type to the repository api's block call.
 */
package com.dranovio.chat.network.repository

internal class HostInfoBlockFetcher(
    private val repo: HostInfoRepository,
    private val uid: String,
    private val type: Int
) {

    suspend fun fetch()=
        repo.api.block(uid, type)
}
