package com.dranovio.chat.network.repository

import com.dranovio.chat.network.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MessageRepository : BaseRepository() {

    /**
     * flowOn moves the upstream collector's work to Dispatchers.IO, so the caller's dispatcher
     * only receives emissions.
     */
    fun observeMessages(
        pageId: Int
    ) = flow {
        GetMessageListFlowCollector(this@MessageRepository, pageId).invoke(this)
    }.flowOn(Dispatchers.IO)
}
