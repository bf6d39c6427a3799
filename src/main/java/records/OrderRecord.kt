package records

/** Conversation row: itemCount is the unread count, last_msg the last message. */
data class OrderRecord(
    var aid: String = "",
    var name: String = "",
    var head: String = "",
    var itemCount: Int = 0,
    var last_msg: LastMsg = LastMsg()
) {
    /** type: 6 hi, 22 call record (level.minimum 0 = answered, level.maximum = seconds), 2-5 and 21-26 media, else text; time in seconds. */
    data class LastMsg(
        var msg_body: String = "",
        var type: Int = 0,
        var time: Long = 0,
        var level: Level = Level()
    )

    /**
     * Defaults to 0 and 0, so a type 22 message without it reads as an answered call of 0 seconds.
     */
    data class Level(
        var minimum: Int = 0,
        var maximum: Int = 0
    )
}
