package records

/** Partner login page URL. */
data class GLoginResponse(var url: String = "")
