package com.dranovio.chat.network.repository

import com.dranovio.chat.network.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import records.AddressInfo

/**
 * Serves the home lists; the requests come from BaseRepository.
 */
class ChatRepository: BaseRepository() {

    /** Hot list from point. */
    fun getHomeList(point: Int) = flow {
        HotListFlow(this@ChatRepository, point).collect(this)
    }.flowOn(Dispatchers.IO)

    /** New list from the request's cursor. */
    fun getNewsList(req: AddressInfo) = flow {
        NewListFlow(this@ChatRepository, req).collect(this)
    }.flowOn(Dispatchers.IO)
}
