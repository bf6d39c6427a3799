package records

/** Check-pay request: text the purchase JSON. */
data class NumberedLabel(
    var number: Int = 0,
    var text: String = ""
)
