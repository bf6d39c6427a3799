package im

/** A chat message pushed over IM: the "ack" bean (model.ImAck: type, msg, aid, head, name, date). */
typealias ImChatMsgBean = model.ImAck
