package records

/** New-list request: postalCode is the cursor (0 first), street the region ("GLOBAL"), city the language. */
data class AddressInfo(
    var postalCode: Int = 0,
    var street: String = "",
    var city: String = ""
)
