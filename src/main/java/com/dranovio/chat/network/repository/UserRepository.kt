/*
 * Exposes user info and blocking as flows; flowOn runs their upstream work on Dispatchers.IO, not
 * in the collector's context.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UserRepository : BaseRepository() {
    fun observeUserInfo() = UserInfoFlow().flowOn(Dispatchers.IO)

    /** Blocks (type 1) or unblocks (type 0) a user. */
    fun blackUser(uid: String, type: Int) = flow {
        // Each collection builds a fresh BlockUserFlow.
        BlockUserFlow(this@UserRepository, uid, type).invoke(this)
    }.flowOn(Dispatchers.IO)
}
