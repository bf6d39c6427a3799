package records

/** A price line: currency is the store product id, description the currency symbol, sku the price text, lineNumber 0 = Play billing. */
data class LineItem(
    var unitPrice: Int = 0,
    var description: String? = null,
    var sku: String? = null,
    var currency: String? = null,
    var lineNumber: Int = 0,
    var quantity: Int = 0,
    var type: Int = 0
)
