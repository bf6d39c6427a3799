/*
 * Deletes one message by uid, emitting the launchApi result once.
 */
package com.dranovio.chat.network.repository

import kotlinx.coroutines.flow.flow

fun MessageRepository.deleteMessageItem(uid: String) = flow {
    emit(launchApi { getApi().deleteMessageItem(uid) })
}
