package records

/** Reply of a profile edit (not read by the app). */
data class UpdateUserInfoResponse(
    var success: Boolean = false,
    var message: String? = null
)
