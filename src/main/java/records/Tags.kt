package records

/** Translate reply. */
data class Tags(var translateText: String = "")
