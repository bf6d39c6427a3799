package model

/** IM heartbeat ("overworn"): dataVersion 1 idle, 3/4 in a call; langTag the current call channel; requestType 10000. */
class ImHeartbeatBean(
    var dataVersion: Long = 0,
    var langTag: String = "",
    var requestType: Int = 0,
    var status: Int = 0
)
