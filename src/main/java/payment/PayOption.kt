package payment

/**
 * One way to pay for a wallet product in the recharge sheet: the product's price line (quantity,
 * lineNumber 0 = Play billing, description = currency symbol, sku = price text, currency = store
 * product id) joined with the pay channel document (documentId = icon, documentTitle = name,
 * format, author). price is the product's bonus coins.
 */
data class PayOption(
    val quantity: Int,
    val lineNumber: Int,
    val description: String,
    val sku: String,
    val unitPrice: Int,
    val currency: String,
    val price: Int,
    val documentId: String,
    val documentTitle: String,
    val format: String,
    val author: String
) {
    // Names the option row (MoreItemAdapter) reads.
    val imageUrl: String get() = documentId
    /**
     * bonus is the product's bonus coins, not what is charged. The price text shown is sku.
     */
    val title: String get() = documentTitle
    val bonus: Int get() = price
}
