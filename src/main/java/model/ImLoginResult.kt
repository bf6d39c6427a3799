package model

/** IM "call_invite": a host calls the user; price per minute, followStatus 1 = the user follows the host, cid the channel. */
class ImLoginResult(
    var hostId: String = "",
    var hostName: String = "",
    var hostHead: String = "",
    var price: Int = 0,
    var followStatus: Int = 0,
    var cid: String = ""
)
