package app.chat

/** A chat message pushed over IM: the "ack" bean (model.ImAck). */
typealias ImChatMsgBean = model.ImAck
