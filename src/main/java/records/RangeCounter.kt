package records

/** Unread message count. */
data class RangeCounter(var count: Int = 0)
