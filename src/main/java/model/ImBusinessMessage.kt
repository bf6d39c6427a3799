package model

/** IM "business": an event inside a call, type 1 text (content), 2 gift (gift fields); from/name/head the sender, cid the channel. */
class ImBusinessMessage(
    var type: Int = 0,
    var cid: String = "",
    var from: String = "",
    var name: String = "",
    var head: String = "",
    var msgId: String = "",
    var content: String = "",
    var giftId: Int = 0,
    var giftNum: Int = 0,
    var giftIcon: String = "",
    var giftName: String = "",
    var time: Long = 0
)
