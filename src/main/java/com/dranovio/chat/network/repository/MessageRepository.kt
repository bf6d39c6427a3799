package com.dranovio.chat.network.repository

import com.dranovio.chat.network.BaseRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import records.ShipTo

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

    /** Deletes one chat message. */
    fun deleteMessage(msgid: String) = flow {
        emit(launchApi { api.deleteMessage(msgid) })
    }.flowOn(Dispatchers.IO)

    /**
     * Sends a hi greeting (message type 6, no text) to hostId at postTime (seconds); it is sent in
     * the background, the result is not reported.
     */
    fun sendHiMsg(postTime: Int, hostId: String) {
        val req = ShipTo(street = hostId, weight = 6, postTime = postTime.toLong(),
            country = System.currentTimeMillis().toString(), city = "")
        CoroutineScope(Dispatchers.IO).launch {
            flow(SendTxtMsgFlow(this@MessageRepository, req)).collect()
        }
    }
}
