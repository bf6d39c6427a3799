package records

/** Finished offline call: commentTxt a random id, commentImg the uid, duration the end time, repostCount 6, repostImg the end reason. */
data class OfflineVideoReport(
    var commentTxt: String = "",
    var commentImg: String = "",
    var duration: Int = 0,
    var repostCount: Int = 0,
    var repostImg: Int = 0
)
