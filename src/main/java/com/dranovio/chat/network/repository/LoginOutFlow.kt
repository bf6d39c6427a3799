/*
 * Emits, as a cold flow, the api result of logging out.
 */
package com.dranovio.chat.network.repository

import kotlinx.coroutines.flow.flow

internal fun UserRepository.LoginOutFlow() = flow {
    emit(launchApi { api.loginOut() })
}
