package records

/** Partner login request. */
data class LoginRequest(var id: String = "")
