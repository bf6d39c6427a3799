package records

/** Pay page: name is the URL. */
data class TUrlResponse(var name: String = "")
