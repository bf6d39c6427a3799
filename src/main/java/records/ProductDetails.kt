package records

/** In-call text: vendorCode the receiver uid, productId 1 (text), productName the text, model the sender name, mid the message id, listPrice the time in seconds. */
data class ProductDetails(
    var vendorCode: String = "",
    var productId: Int = 0,
    var productName: String = "",
    var model: String? = null,
    var mid: String = "",
    var listPrice: Long = 0
)
