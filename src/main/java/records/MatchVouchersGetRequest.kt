package records

/** Card claim: type 1 auto claim, 2 reward. */
data class MatchVouchersGetRequest(var type: Int = 0)
