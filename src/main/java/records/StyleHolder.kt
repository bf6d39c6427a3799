package records

/** Call heartbeat: fontName the call channel, fontSize the state (4 in call, 1 idle), fontWeight 2000. */
data class StyleHolder(
    var fontName: String = "",
    var fontSize: Int = 0,
    var fontWeight: Int = 0
)
