package records

/** Delete-account request; text is the channel ("g3"). */
data class Label(var text: String = "")
