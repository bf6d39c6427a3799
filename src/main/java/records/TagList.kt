package records

/** Gifts a host received: gicon the icon, weight the count. */
data class TagList(var list: List<Gift> = emptyList()) {
    /**
     * One received gift; gicon and weight default to empty and 0.
     */
    data class Gift(
        var gicon: String = "",
        var weight: Int = 0
    )
}
