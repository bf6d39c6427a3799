package records

/** Call action: left the action (1 connected, 2 hang up), top the channel, bottom the host, right the reason. */
data class MarginSettings(
    var left: Int = 0,
    var top: String = "",
    var bottom: String = "",
    var right: Int = 0
)
