package records

/** One partner task: count is its kind (16 opens a login page, 17 is shown), url is "a,b". */
data class CounterState(
    var count: Int = 0,
    var url: String = "",
    /** The entry's name. */
    var prefix: String? = null,
    /** The entry's cover image URL. */
    var value: String? = null
)
