package model

/**
 * IM "ack": a new chat message. from, userId and aid are the sender, code 0 = delivered, type the
 * message type (1 text, 3 picture, 4 video, 6 hi, 21 gift, 22 call record), msg the text, head and
 * name the sender's, date in seconds, msgId the server's message id.
 */
class ImAck(
    var from: String = "",
    var userId: String = "",
    var code: Int = 0,
    var type: Int = 0,
    var msg: String = "",
    var aid: String = "",
    var head: String = "",
    var name: String = "",
    var date: Int = 0,
    var msgId: String = ""
)
