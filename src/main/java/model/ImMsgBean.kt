package model

/**
 * Envelope of every IM frame (Gson text frame), both ways: timestamp in seconds, code the message
 * kind ("overworn" heartbeat, "call_invite", "match_found", "business", "notification", "ack") and
 * data the inner bean as a JSON string.
 */
class ImMsgBean(
    var timestamp: Long = 0,
    var msgId: Long = 0,
    var extra: String = "",
    var code: String = "",
    var data: String = ""
)
