package records

/** Offline video end report (type 4). */
data class ThemeSettings(
    var cid: String = "",
    var uid: String? = null,
    var videoId: String? = null,
    var duration: Int = 0,
    var entAt: Int = 0,
    var status: Int = 0,
    var type: Int = 0,
    var mode: Int = 0
)
