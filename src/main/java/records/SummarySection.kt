package records

/** Follow-list page. */
data class SummarySection(var page: Page? = null) {
    /**
     * page itself may be null; list is empty and hasMore false by default.
     */
    data class Page(
        var hasMore: Boolean = false,
        var list: List<Item> = emptyList()
    )

    /** A followed host: status 0 offline, 1 online, 2 busy. */
    data class Item(
        var aid: String? = null,
        var status: Int = 0,
        var head: String? = null,
        var nickname: String? = null
    )
}
