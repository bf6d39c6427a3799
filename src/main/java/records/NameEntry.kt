package records

/** Country row: firstName the code, middleName the display name. */
data class NameEntry(
    var firstName: String = "",
    var middleName: String = ""
)
