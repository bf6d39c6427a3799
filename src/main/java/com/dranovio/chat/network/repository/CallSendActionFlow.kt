package com.dranovio.chat.network.repository

import kotlinx.coroutines.flow.flow
import records.MarginSettings

/**
 * Cold flow emitting one launchApi result; each collection sends the action again.
 */
fun CallRepository.sendCallAction(req: MarginSettings) = flow {
    emit(launchApi { getApi().sendCallAction(req) })
}
