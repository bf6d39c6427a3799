package records

/** Offline video start report (type 1). */
data class ColorSettings(
    var cid: String = "",
    var uid: String? = null,
    var videoId: String? = null,
    var status: Int = 0,
    var startAt: Int = 0,
    var type: Int = 0
)
