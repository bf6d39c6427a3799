package records

/** Gift catalogue request: sourceId 1 = inside a call. */
data class UserInfoRequest(
    var type: Int = 0,
    var sourceId: Int = 0
)
