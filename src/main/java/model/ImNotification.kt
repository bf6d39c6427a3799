package model

/** IM "notification": a relation change, type 1 = the user from followed you, 0 = unfollowed you. */
class ImNotification(
    var type: Int = 0,
    var from: String = "",
    var name: String = "",
    var head: String = ""
)
