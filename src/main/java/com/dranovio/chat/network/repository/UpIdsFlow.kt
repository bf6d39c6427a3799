/*
 * Emits, as a cold flow, the api result of sending an UpIdsRequest.
 */
package com.dranovio.chat.network.repository

import kotlinx.coroutines.flow.flow
import records.UpIdsRequest

internal fun UserRepository.UpIdsFlow(req: UpIdsRequest) = flow {
    emit(launchApi { api.upIds(req) })
}
