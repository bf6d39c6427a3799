package com.dranovio.chat.network.repository

import com.dranovio.chat.network.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UserRepository : BaseRepository() {
    /**
     * flowOn moves the upstream request onto Dispatchers.IO, while collection stays in the
     * caller's context.
     */
    fun observeUserInfo() = flow(UserInfoFlow(this)).flowOn(Dispatchers.IO)
}
