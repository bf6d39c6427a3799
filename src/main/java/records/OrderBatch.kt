package records

/** A product: batchId the coins, payItem its Play price lines, lines its other pay lines. */
data class OrderBatch(
    var batchId: Int = 0,
    var batchName: String = "",
    var payItem: MutableList<LineItem> = mutableListOf(),
    var lines: MutableList<LineItem> = mutableListOf(),
    var originalChannelProductId: String = ""
)
