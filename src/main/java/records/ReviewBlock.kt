package records

/** Login reply: the account (actorInfo.uid), the session token and the remember-me value. */
data class ReviewBlock(
    var actorInfo: ActorInfo = ActorInfo(),
    var session: String = "",
    var remitTo: String = ""
) {
    /**
     * Only the uid is kept; it defaults to an empty string.
     */
    data class ActorInfo(var uid: String = "")
}
