package records

/** Black list. */
data class ShipmentList(var list: List<Entry> = emptyList()) {
    /**
     * One blocked user; head may be null, while uid and name default to empty.
     */
    data class Entry(
        var uid: String = "",
        var name: String = "",
        var head: String? = null
    )
}
