package records

/** Profile edit request: code the nickname, brand the avatar URL, unit the birthday (yyyy-MM-dd). name is the nickname read back. */
data class ItemDetails(
    var code: String = "",
    var brand: String = "",
    var unit: String = "",
    var name: String = ""
)
