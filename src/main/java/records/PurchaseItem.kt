package records

/** One owned purchase. */
data class PurchaseItem(
    var productId: String? = null,
    var token: String = "",
    var purchaseTime: Long = 0,
    var quantity: Int = 0,
    var developerPayload: String = ""
)
