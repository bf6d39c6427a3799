package com.dranovio.chat.network.repository

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import records.Contact
import records.ProductWrapper

/**
 * Video call requests (call, heartbeat, actions, in-call text and translation); host info of the
 * callee comes from the HostInfoRepository it extends.
 */
class CallRepository : HostInfoRepository() {

    /**
     * A separate instance used only for translation, so in-call text goes through the chat
     * translation request.
     */
    private val messageRepository = MessageRepository()

    /** Sends one text message inside the call; one result per collection. */
    fun sendCallMsgFlow(req: ProductWrapper) = flow {
        // Cold flow: each collection sends the message again.
        emit(launchApi { api.sendCallMsg(req) })
    }

    /** Translates an in-call message; same request as the chat translation. */
    fun transText(req: Contact) = TransTextFlow(messageRepository, req)
}
