package records

/** Send-text request: street the receiver uid, weight the message type (6 hi), postTime in seconds, country the client message id, city the text, priority 1 = paid hi. */
data class ShipTo(
    var street: String = "",
    var weight: Int = 0,
    var postTime: Long = 0,
    var country: String = "",
    var city: String = "",
    var priority: Int = 0
)
