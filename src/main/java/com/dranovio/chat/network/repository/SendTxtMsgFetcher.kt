/*
 * Forwards one ShipTo request to the repository api's sendTxtMsg call.
 */
package com.dranovio.chat.network.repository

import records.ShipTo

internal class SendTxtMsgFetcher(
    private val repo: MessageRepository,
    private val req: ShipTo
) {

    suspend fun fetch()=
        repo.api.sendTxtMsg(req)
}
