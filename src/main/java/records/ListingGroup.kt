package records

/** Conversation list page: level is the total unread count, expanded whether more pages follow. */
data class ListingGroup(
    var level: Int = 0,
    var children: List<OrderRecord> = emptyList(),
    var expanded: Boolean = false
)
