package records

/** Partner task list request. */
data class Tally(var total: Int = 0)
