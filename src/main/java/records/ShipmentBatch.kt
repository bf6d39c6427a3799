package records

/** New-list page: cursor is the next cursor (-1 none). */
data class ShipmentBatch(
    var cursor: Int = -1,
    var hosts: List<LineRecord> = emptyList()
)
