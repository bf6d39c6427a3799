package records

/** Check-pay reply: end is the new coin balance. */
data class SpanPair(
    var start: Int = 0,
    var end: Int = 0
)
