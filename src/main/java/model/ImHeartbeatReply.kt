package model

/** IM "match_found": cim the channel, code 0 = matched, spae/stokk the stream app id and token, user the matched host. */
class ImHeartbeatReply(
    var cim: String = "",
    var code: Int = 0,
    var spae: String = "",
    var stokk: String = "",
    val user: User = User()
) {
    /** video is the host's clip, null when it has none. */
    class User(
        var uid: String = "",
        var head: String = "",
        var nickname: String = "",
        var countryCode: String = "",
        val video: Video? = null
    )

    /** duration in seconds. */
    class Video(
        var url: String = "",
        var duration: Int = 0,
        var id: Int = 0
    )
}
