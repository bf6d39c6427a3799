package records

/**
 * Host card of the home lists: discountLevel is the online status, note the nickname, banner the
 * picture URLs (first is the cover), quantity the level / call price.
 */
data class LineRecord(
    var aid: String = "",
    var countryCode: String = "",
    var discountLevel: Int = 0,
    var note: String? = null,
    var banner: MutableList<String> = mutableListOf(),
    var head: String = "",
    var quantity: Int = 0,
    var lineNumber: Int = 0,
    var country: String = ""
)
