package records

/** Cards granted. */
data class MatchVouchersGetResponse(var count: Int = 0)
