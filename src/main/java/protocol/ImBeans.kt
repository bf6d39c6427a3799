package protocol

/** The IM beans (model.Im*) under the names this package's importers use. */
typealias LoginResult = model.ImLoginResult
/**
 * HeartbeatReply holds the match_found data, and LoginResult the call_invite data.
 */
typealias HeartbeatReply = model.ImHeartbeatReply
typealias BusinessMessage = model.ImBusinessMessage
typealias Notification = model.ImNotification
typealias AckMessage = model.ImAck
typealias Ack = model.ImAck
