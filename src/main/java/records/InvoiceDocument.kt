package records

/**
 * Goods: invoiceNumber the country code, groups the product groups (0 normal, 3 first charge),
 * products the pay channels (pageCount 0 = Google Play), header the country rows.
 */
data class InvoiceDocument(
    var invoiceNumber: String = "",
    var groups: List<Group> = emptyList(),
    var products: List<Document> = emptyList(),
    var header: Header? = null
) {
    /** type and items are groupId and products. */
    data class Group(
        var groupId: Int = 0,
        var products: MutableList<OrderBatch> = mutableListOf()
    ) {
        /**
         * These are getters, not copies: items is the same list as products, so adding through
         * items adds to products.
         */
        val type: Int get() = groupId
        val items: MutableList<OrderBatch> get() = products
    }

    data class Document(
        var pageCount: Int = 0,
        var documentId: String? = null,
        var documentTitle: String? = null,
        var format: String? = null,
        var author: String? = null
    )

    /**
     * header is null by default; when present, rows default to an empty list.
     */
    data class Header(var rows: List<NameEntry> = emptyList())
}
