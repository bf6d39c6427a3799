/*
 * Forwards one Contact request to the repository api's transText call.
 */
package com.dranovio.chat.network.repository

import records.Contact

internal class TransTextFetcher(
    private val repo: MessageRepository,
    private val req: Contact
) {

    suspend fun fetch()=
        repo.api.transText(req)
}
